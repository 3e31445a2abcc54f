/*
 * Shared base for HTTP-level tests: start boots the webapp once, and clean wipes six tables before
 * every test. get fetches a path as text, call parses it as JSON, cell reads a path inside that
 * JSON, and row inserts a raw row.
 */
package io.v.nutz;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Before;
import org.junit.BeforeClass;
import org.nutz.dao.Chain;
import org.nutz.dao.Dao;
import org.nutz.http.Http;
import org.nutz.json.Json;
import org.nutz.mapl.Mapl;
import org.nutz.mvc.Mvcs;

/**
 * Runs the app as web.xml joins it on embedded Jetty, against the MariaDB of db.properties, and
 * empties its tables before each test.
 */
public abstract class AppTest {
    private static String url;
    protected static Dao dao;

    @BeforeClass
    public static void start() throws Exception {
        // url is static, so every subclass reuses the first server, and later @BeforeClass runs do
        // nothing.
        if (url == null) {
            // Port 0 asks Jetty for a free port, which is read back from the first connector after
            // start.
            Server server = new Server(0);
            server.setHandler(new WebAppContext("src/main/webapp", "/"));
            server.start();
            url = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            // This is taken after server.start(), once the webapp's Ioc has been set up.
            dao = Mvcs.ctx().getDefaultIoc().get(Dao.class);
        }
    }

    @Before
    public void clean() {
        for (String table : new String[]{"ry_rygl_plan", "ry_rygl_gr", "ry_rygl_jt", "sys_unit", "sys_union", "proposal_undertake"})
            dao.clear(table);
    }

    protected static String get(String path) {
        return Http.get(url + path).getContent();
    }

    protected static Object call(String path) {
        return Json.fromJson(get(path));
    }

    protected static Object cell(Object json, String path) {
        return Mapl.cell(json, path);
    }

    /**
     * pairs alternate column and value, so row("sys_unit", "id", "u1", "name", "x") sets the
     * columns id and name. An odd count, or fewer than two, throws ArrayIndexOutOfBoundsException.
     */
    protected static void row(String table, String... pairs) {
        Chain chain = Chain.make(pairs[0], pairs[1]);
        for (int i = 2; i < pairs.length; i += 2)
            chain.add(pairs[i], pairs[i + 1]);
        dao.insert(table, chain);
    }
}
