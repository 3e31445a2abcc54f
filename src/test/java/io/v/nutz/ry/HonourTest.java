/*
 * Exercises the honour actions under ryyl, ryfx and ryyear over HTTP. Each test seeds rows
 * directly, calls an action and reads the JSON answer, whose code, msg and data follow Result.
 * values collects one field from every element of a list.
 */
package io.v.nutz.ry;

import static org.junit.Assert.assertEquals;

import io.v.nutz.AppTest;
import io.v.nutz.base.utils.DateUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HonourTest extends AppTest {
    private static final String Y = "/platfotm/ry/ryyl/";

    private static List<Object> values(Object json, String list, String field) {
        List<?> rows = (List<?>) cell(json, list);
        return Arrays.asList(rows.stream().map(r -> cell(r, field)).toArray());
    }

    /**
     * Seeds g1 (2024) and g2 (2025) as individual honours of jtlx 1, g3 as individual jtlx 2, j1
     * as unit jtlx 1 and j2 as unit jtlx 2. Every date ends in -01.
     */
    private static void honours() {
        row("ry_rygl_gr", "id", "g1", "sqsj", "2024-03-01", "jtlx", "1");
        row("ry_rygl_gr", "id", "g2", "sqsj", "2025-05-01", "jtlx", "1");
        row("ry_rygl_gr", "id", "g3", "sqsj", "2025-06-01", "jtlx", "2");
        row("ry_rygl_jt", "id", "j1", "sqsj", "2025-01-01", "jtlx", "1");
        row("ry_rygl_jt", "id", "j2", "sqsj", "2025-02-01", "jtlx", "2");
    }

    @Test
    public void addGrNamesItsUnit() {
        row("sys_unit", "id", "u1", "name", "工会一部");
        assertEquals(0, cell(call(Y + "doAddGr?jtlx=1&unitid=u1"), "code"));
        Object row = cell(call(Y + "pageData?pageNumber=1&pageSize=9&jtlx=1"), "data.list[0]");
        // A new individual honour gets today's date, sqzt "7" and the name of the sys_unit row
        // that its unitid points to.
        assertEquals(Arrays.asList(DateUtil.getDate(), "7", "工会一部"),
                Arrays.asList(cell(row, "sqsj"), cell(row, "sqzt"), cell(row, "unitname")));
        // An unknown unitid still gets code 0 and still inserts, so the table ends with two rows.
        assertEquals(0, cell(call(Y + "doAddGr?jtlx=1&unitid=none"), "code"));
        assertEquals(2, dao.count("ry_rygl_gr"));
    }

    @Test
    public void addJtNamesDepartmentOrUnion() {
        row("proposal_undertake", "id", "p1", "unitName", "教务处");
        row("sys_union", "id", "n1", "unionname", "教工工会");
        call(Y + "doAddJt?jtlx=1&jtbmdw=p1");
        call(Y + "doAddJt?jtlx=2&jtbmgh=n1");
        // pageData with jtlx 3 lists unit honours of jtlx 1, where jtbmdwname comes from
        // proposal_undertake.unitName, and jtlx 4 lists those of jtlx 2.
        assertEquals("教务处", cell(call(Y + "pageData?pageNumber=1&pageSize=9&jtlx=3"), "data.list[0].jtbmdwname"));
        Object jt = cell(call(Y + "pageData?pageNumber=1&pageSize=9&jtlx=4"), "data.list[0]");
        assertEquals(Arrays.asList("7", "教工工会"), Arrays.asList(cell(jt, "sqzt"), cell(jt, "jtbmghname")));
        // Unknown department or union ids, and a missing jtlx, still insert rows: five in total.
        call(Y + "doAddJt?jtlx=1&jtbmdw=none");
        call(Y + "doAddJt?jtlx=2&jtbmgh=none");
        call(Y + "doAddJt?jtbmgh=none");
        assertEquals(5, dao.count("ry_rygl_jt"));
    }

    @Test
    public void pageDataFiltersByYearAndCode() {
        honours();
        // jtlx 1 lists the individual jtlx-1 rows newest sqsj first and leaves out g3 (jtlx 2).
        // year=2025 keeps only g2.
        assertEquals(Arrays.asList("g2", "g1"), values(call(Y + "pageData?pageNumber=1&pageSize=9&jtlx=1"), "data.list", "id"));
        assertEquals(Arrays.asList("g2"), values(call(Y + "pageData?pageNumber=1&pageSize=9&jtlx=1&year=2025"), "data.list", "id"));
        assertEquals(Arrays.asList("j2"), values(call(Y + "pageData?pageNumber=1&pageSize=9&jtlx=4"), "data.list", "id"));
        // Any other code, such as 5, answers with no data.
        assertEquals(null, cell(call(Y + "pageData?pageNumber=1&pageSize=9&jtlx=5"), "data"));
    }

    @Test
    public void delRemovesFromEitherTable() {
        honours();
        call(Y + "doDel?id=g1");
        call(Y + "doDel?id=j2");
        // doDel finds the id in either table, so removing g1 and j2 leaves 2 individual rows and 1
        // unit row.
        assertEquals(Arrays.asList(2, 1), Arrays.asList(dao.count("ry_rygl_gr"), dao.count("ry_rygl_jt")));
    }

    @Test
    public void countsByYearInOrder() {
        honours();
        Object counts = call("/platfotm/ry/ryfx/data?year=2025");
        // In 2025 each of the four groups (individual and unit, jtlx 1 and 2) has one honour.
        assertEquals(Arrays.asList(1, 1, 1, 1), values(counts, "data", "value"));
        assertEquals("工会工作先进工作者", cell(counts, "data[0].name"));
        assertEquals("工会工作先进单位", cell(counts, "data[3].name"));
        // year matches as a substring. "-01" matches all five dates, so individual jtlx 1 counts
        // both g1 and g2, and its 2 comes first.
        assertEquals(Arrays.asList(2, 1, 1, 1), values(call("/platfotm/ry/ryfx/data?year=-01"), "data", "value"));
    }

    @Test
    public void timeLineFiltersAndOrders() {
        honours();
        String t = "/platfotm/ry/ryyear/timeLine?userid=u&";
        // type=all merges both tables by sqsj, newest first: g3 06-01, g2 05-01, j2 02-01, j1
        // 01-01, then g1 from 2024.
        assertEquals(Arrays.asList("g3", "g2", "j2", "j1", "g1"), values(call(t + "type=all"), "data", "id"));
        // grxj yields two rows, a count that in this seed only the individual jtlx-1 honours (g1,
        // g2) reach.
        assertEquals(Arrays.asList("grxj", "grxj"), values(call(t + "type=grxj"), "data", "type"));
        // desc=false sorts oldest first. Both bounds are inclusive, so j1 and g2 stay, and a
        // missing type acts like all.
        assertEquals(Arrays.asList("j1", "j2", "g2"), values(call(t + "desc=false&startTime=2025-01-01&endTime=2025-05-01"), "data", "id"));
        // A startTime without endTime filters nothing, so g1 from 2024 still comes back.
        assertEquals(5, values(call(t + "startTime=2025-01-01"), "data", "id").size());
        // Without userid the answer has code 1, the code Result.error() gives.
        assertEquals(1, cell(call("/platfotm/ry/ryyear/timeLine"), "code"));
    }
}
