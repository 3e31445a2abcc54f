package io.v.nutz.ry.model;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

/**
 * A selection plan; planyear plus planlx is unique, plankqzt tells whether it is open.
 */
@Table("ry_rygl_plan")
public class Ry_rygl_plan {
    @Name
    private String id;
    private String planyear;
    private String planlx;
    private boolean plankqzt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanyear() {
        return planyear;
    }

    public String getPlanlx() {
        return planlx;
    }
}
