/*
 * Drives the selection plan actions under pxjh over HTTP and checks the rows in ry_rygl_plan. idOf
 * finds a plan's id by planlx, so each test keeps planlx unique among the plans it looks up.
 */
package io.v.nutz.ry;

import static org.junit.Assert.assertEquals;

import io.v.nutz.AppTest;

import org.junit.Test;
import org.nutz.dao.Cnd;

public class PlanTest extends AppTest {
    private static final String P = "/platfotm/ry/pxjh/";

    private static String idOf(String planlx) {
        return dao.fetch("ry_rygl_plan", Cnd.where("planlx", "=", planlx)).getString("id");
    }

    @Test
    public void addPagesAndRefusesDuplicate() {
        assertEquals(0, cell(call(P + "doAdd?planyear=2026&planlx=1"), "code"));
        call(P + "doAdd?planyear=2026&planlx=2");
        call(P + "doAdd?planyear=2025&planlx=1");
        // A second plan with the same year and planlx is refused with code 2 and a message.
        Object dup = call(P + "doAdd?planyear=2026&planlx=1");
        assertEquals(2, cell(dup, "code"));
        assertEquals("本年度该计划已经创建！", cell(dup, "msg"));
        Object page = call(P + "data?pageNumber=2&pageSize=2");
        // With three plans on pages of two, page 2 holds one row while recordCount stays 3.
        assertEquals(3, cell(page, "data.pager.recordCount"));
        assertEquals(1, ((java.util.List<?>) cell(page, "data.list")).size());
    }

    @Test
    public void editKeepsPairUnique() {
        call(P + "doAdd?planyear=2026&planlx=1");
        call(P + "doAdd?planyear=2026&planlx=2");
        String id = idOf("1");
        // Editing a plan to its own pair passes, editing it to another plan's pair gives code 2,
        // and a free pair is saved.
        assertEquals(0, cell(call(P + "doEdit?planyear=2026&planlx=1&id=" + id), "code"));
        assertEquals(2, cell(call(P + "doEdit?planyear=2026&planlx=2&id=" + id), "code"));
        assertEquals(0, cell(call(P + "doEdit?planyear=2027&planlx=2&id=" + id), "code"));
        assertEquals("2027", cell(call(P + "findOne?id=" + id), "data.planyear"));
    }

    @Test
    public void toggleStoresInverseAndDeleteRemoves() {
        call(P + "doAdd?planyear=2026&planlx=1");
        call(P + "doAdd?planyear=2026&planlx=2");
        String id = idOf("1");
        // planztChange stores the inverse of plankqzt: sending false leaves true, and sending true
        // leaves false.
        call(P + "planztChange?plankqzt=false&id=" + id);
        assertEquals(true, cell(call(P + "findOne?id=" + id), "data.plankqzt"));
        call(P + "planztChange?plankqzt=true&id=" + id);
        assertEquals(false, cell(call(P + "findOne?id=" + id), "data.plankqzt"));
        call(P + "doDelete?id=" + id);
        // After doDelete, findOne answers with no data, and the other plan remains.
        assertEquals(null, cell(call(P + "findOne?id=" + id), "data"));
        assertEquals(1, dao.count("ry_rygl_plan"));
    }
}
