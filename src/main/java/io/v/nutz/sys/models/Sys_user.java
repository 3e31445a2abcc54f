/*
 * Entity for table sys_user that holds only its string key id.
 */
package io.v.nutz.sys.models;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

@Table("sys_user")
public class Sys_user {
    @Name
    private String id;
}
