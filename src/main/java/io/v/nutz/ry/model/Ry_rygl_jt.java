/*
 * Entity for table ry_rygl_jt whose id Nutz fills with a 32-character uuid before insert. jtlx,
 * jtbmdw and jtbmgh are readable so that a department or union name can be looked up and written
 * back through setJtbmdwname or setJtbmghname; HonourTest shows jtbmdw resolved against
 * proposal_undertake.unitName and jtbmgh against sys_union.unionname.
 */
package io.v.nutz.ry.model;

import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

/**
 * An honour of a unit, applied for on sqsj: jtlx 1 names a department (jtbmdw), jtlx 2 a union
 * (jtbmgh).
 */
@Table("ry_rygl_jt")
public class Ry_rygl_jt {
    @Name
    @Prev(els = @EL("uuid(32)"))
    private String id;
    private String sqsj;
    private String sqzt;
    private String jtlx;
    private String jtbmdw;
    private String jtbmdwname;
    private String jtbmgh;
    private String jtbmghname;

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setSqzt(String sqzt) {
        this.sqzt = sqzt;
    }

    public String getJtlx() {
        return jtlx;
    }

    public String getJtbmdw() {
        return jtbmdw;
    }

    public void setJtbmdwname(String jtbmdwname) {
        this.jtbmdwname = jtbmdwname;
    }

    public String getJtbmgh() {
        return jtbmgh;
    }

    public void setJtbmghname(String jtbmghname) {
        this.jtbmghname = jtbmghname;
    }
}
