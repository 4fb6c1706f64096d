/* Stand-in for the nc.core.baseDb platform library. */
package nc.core.baseDb.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A string in one language
 */
@Entity
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class StringValue {
    @Id
    @GeneratedValue
    private Long id;
    private String language;
    private String text;
}
