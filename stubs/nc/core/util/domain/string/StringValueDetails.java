/* Stand-in for the nc.core.util platform library: a translated string. */
package nc.core.util.domain.string;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class StringValueDetails {
    private String language;
    private String text;
}
