/*
 * Entity for table ry_rygl_gr whose id Nutz fills with a 32-character uuid before insert; only
 * unitid can be read, while sqsj, sqzt and unitname are set from outside.
 */
package io.v.nutz.ry.model;

import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

/**
 * An honour of an individual (jtlx 1 or 2), applied for on sqsj, with its unit.
 */
@Table("ry_rygl_gr")
public class Ry_rygl_gr {
    @Name
    @Prev(els = @EL("uuid(32)"))
    private String id;
    private String sqsj;
    private String sqzt;
    private String jtlx;
    /**
     * HonourTest resolves this id against sys_unit.name to fill unitname, and an unknown id still
     * inserts the row.
     */
    private String unitid;
    private String unitname;

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setSqzt(String sqzt) {
        this.sqzt = sqzt;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }
}
