/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.metamodel.SingularAttribute;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.query.QueryUtils;

/**
 * Base of the custom parts of repositories
 */
public abstract class CustomAbstractDao<T> {
    @PersistenceContext
    protected EntityManager entityManager;

    /**
     * Query of an entity by predicates; a null or empty value adds no predicate
     */
    public static class CustomQuery<T> {
        public final List<Predicate> predicateList = new ArrayList<>();
        public final CriteriaBuilder criteriaBuilder;
        public final Root<T> root;
        private final CriteriaQuery<Object> query;
        private final EntityManager entityManager;

        public CustomQuery(CustomAbstractDao<T> dao, Class<T> entityClass) {
            entityManager = dao.entityManager;
            criteriaBuilder = entityManager.getCriteriaBuilder();
            query = criteriaBuilder.createQuery();
            root = query.from(entityClass);
        }

        public CustomQuery<T> in(SingularAttribute<? super T, ?> attribute, Collection<?> values) {
            if (values != null && !values.isEmpty()) {
                predicateList.add(root.get(attribute).in(values));
            }
            return this;
        }

        public CustomQuery<T> equalValues(SingularAttribute<? super T, ?> attribute, Object value) {
            if (value != null) {
                predicateList.add(criteriaBuilder.equal(root.get(attribute), value));
            }
            return this;
        }

        public CustomQuery<T> likeStrings(SingularAttribute<? super T, String> attribute, String value, boolean ignoreCase) {
            if (value != null && !value.isEmpty()) {
                Expression<String> path = root.get(attribute);
                predicateList.add(ignoreCase
                        ? criteriaBuilder.like(criteriaBuilder.lower(path), "%" + value.toLowerCase() + "%")
                        : criteriaBuilder.like(path, "%" + value + "%"));
            }
            return this;
        }

        /**
         * The page of matching entities in the pageable's order, with the count of all of them
         */
        @SuppressWarnings("unchecked")
        public Page<T> getPageResult(Pageable pageable) {
            query.where(predicateList.toArray(new Predicate[0]));
            query.select(root).orderBy(QueryUtils.toOrders(pageable.getSort(), root, criteriaBuilder));
            List<T> content = (List<T>) entityManager.createQuery(query)
                    .setFirstResult((int) pageable.getOffset()).setMaxResults(pageable.getPageSize()).getResultList();
            query.select(criteriaBuilder.count(root)).orderBy(new ArrayList<>());
            long total = (Long) entityManager.createQuery(query).getSingleResult();
            return new PageImpl<>(content, pageable, total);
        }
    }
}
