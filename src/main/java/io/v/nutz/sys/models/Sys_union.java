/*
 * Entity for table sys_union, keyed by a string id, with only unionname readable.
 */
package io.v.nutz.sys.models;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

@Table("sys_union")
public class Sys_union {
    @Name
    private String id;
    private String unionname;

    public String getUnionname() {
        return unionname;
    }
}
