package nc.core.menu.util.utils.domain;

/**
 * Base of the module mappers
 */
public class ModuleDetailsUtils {
}
