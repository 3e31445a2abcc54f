/*
 * Requests the four ry pages and checks that each rendered HTML carries its own title.
 */
package io.v.nutz.ry;

import static org.junit.Assert.assertTrue;

import io.v.nutz.AppTest;

import org.junit.Test;

public class PageTest extends AppTest {

    @Test
    public void pagesRenderTheirTitles() {
        assertTrue(get("/platfotm/ry/ryyear").contains("<title>荣誉时间轴</title>"));
        assertTrue(get("/platfotm/ry/ryfx").contains("<title>荣誉年度统计</title>"));
        assertTrue(get("/platfotm/ry/pxjh").contains("<title>评选计划</title>"));
        assertTrue(get("/platfotm/ry/ryyl").contains("<title>荣誉一览</title>"));
    }
}
