/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.components;

import java.util.List;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Component;

/**
 * Keeps the sort numbers of sortable entities consecutive
 */
@Component
public class SortableSyncer {
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Renumbers sort (from 1) of the entities matching all predicates, in their present sort order
     */
    public <T> void sync(JpaRepository<T, ?> dao, Class<T> entityClass, SortableSyncerPredicate... predicates) {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaQuery<T> query = criteriaBuilder.createQuery(entityClass);
        Root<T> root = query.from(entityClass);
        Predicate[] where = new Predicate[predicates.length];
        for (int i = 0; i < predicates.length; i++) {
            Object value = predicates[i].value();
            where[i] = value == null ? criteriaBuilder.isNull(root.get(predicates[i].attribute()))
                    : criteriaBuilder.equal(root.get(predicates[i].attribute()), value);
        }
        List<T> list = entityManager.createQuery(query.where(where).orderBy(criteriaBuilder.asc(root.get("sort"))))
                .getResultList();
        for (int i = 0; i < list.size(); i++) {
            PropertyAccessorFactory.forDirectFieldAccess(list.get(i)).setPropertyValue("sort", i + 1);
        }
        dao.saveAll(list);
    }
}
