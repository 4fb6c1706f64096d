/*
 * HTTP interface for modules under /module: paged listing by filter, single and batch save, lookup
 * by id or by name, and delete by id.
 */
package nc.core.menu.util.services;

import java.util.List;

import nc.core.menu.util.domain.module.ModuleDetails;
import nc.core.menu.util.domain.module.ModuleFilter;
import nc.core.menu.util.domain.module.ModuleList;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * HTTP facade for modules
 */
@RequestMapping("/module")
public interface ModuleService {

    /**
     * The filter binds from query parameters, so idList and nameList can be given as repeated or
     * comma-separated values.
     */
    @GetMapping
    ModuleList list(ModuleFilter filter);

    @PostMapping
    ModuleDetails save(@RequestBody ModuleDetails details);

    /**
     * POST /module/list saves several modules in one call and returns their details.
     */
    @PostMapping("/list")
    List<ModuleDetails> saveList(@RequestBody List<ModuleDetails> list);

    @GetMapping("/{id}")
    ModuleDetails get(@PathVariable Integer id);

    @DeleteMapping("/{id}")
    void delete(@PathVariable Integer id);

    /**
     * The name path keeps name lookups apart from /{id}.
     */
    @GetMapping("/name/{name}")
    ModuleDetails getByName(@PathVariable String name);
}
