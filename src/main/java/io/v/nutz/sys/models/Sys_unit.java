/*
 * Entity for table sys_unit, keyed by a string id, with only name readable.
 */
package io.v.nutz.sys.models;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

@Table("sys_unit")
public class Sys_unit {
    @Name
    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
