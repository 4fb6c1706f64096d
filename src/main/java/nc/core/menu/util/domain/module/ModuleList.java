/*
 * Page of module details with the page size and the total count of matching modules.
 */
package nc.core.menu.util.domain.module;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ModuleList {
    private int size;
    private long total;
    private List<ModuleDetails> moduleList;
}
