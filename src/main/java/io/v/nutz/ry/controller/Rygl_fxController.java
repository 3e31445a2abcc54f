/*
 * Produces four name/value records that count rows whose sqsj contains the given year. There is
 * one record for each jtlx value 1 and 2 in ry_rygl_gr and in ry_rygl_jt. The four single-row
 * results are concatenated and returned through the @ViReturn action.
 */
package io.v.nutz.ry.controller;

import io.v.nutz.annontation.ViReturn;
import io.v.nutz.ry.service.RyRygl_grServcie;
import io.v.nutz.ry.service.RyRygl_jtService;

import java.util.List;

import org.nutz.dao.Sqls;
import org.nutz.dao.entity.Record;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.mvc.annotation.At;
import org.nutz.mvc.annotation.Ok;

@At("/platfotm/ry/ryfx")
@IocBean
@Ok("json:full")
public class Rygl_fxController {
    @Inject
    private RyRygl_grServcie ryRygl_grServcie;
    @Inject
    private RyRygl_jtService ryRygl_jtService;

    @At("")
    @Ok("beetl:/platform/ry/ryfx.html")
    public void index(){}

    @At
    @ViReturn
    public Object data(String year,String jtlx){
        // Each query yields exactly one row: VALUE is the count and NAME is a fixed label. The
        // year may appear anywhere in sqsj because of the surrounding % wildcards.
        List<Record> ghxj = ryRygl_grServcie.list(Sqls.create("SELECT COUNT(*) VALUE,'工会工作先进工作者' NAME FROM ry_rygl_gr WHERE jtlx='1' and sqsj like '%"+Sqls.escapeSqlFieldValue(year)+"%'"));
        List<Record> ghjj = ryRygl_grServcie.list(Sqls.create("SELECT COUNT(*) VALUE,'工会工作积极分子' NAME FROM ry_rygl_gr WHERE jtlx='2' and sqsj like '%"+Sqls.escapeSqlFieldValue(year)+"%'"));
        // Both ry_rygl_jt queries also go through ryRygl_grServcie, because list runs the given
        // Sql and the statement itself names the table.
        List<Record> jdhxj = ryRygl_grServcie.list(Sqls.create("SELECT COUNT(*) VALUE,'教代会工作先进单位' NAME FROM ry_rygl_jt WHERE jtlx='1' and sqsj like '%"+Sqls.escapeSqlFieldValue(year)+"%'"));
        List<Record> dwxj = ryRygl_grServcie.list(Sqls.create("SELECT COUNT(*) VALUE,'工会工作先进单位' NAME FROM ry_rygl_jt WHERE jtlx='2' and sqsj like '%"+Sqls.escapeSqlFieldValue(year)+"%'"));
        // Appending to the first list fixes the output order: gr jtlx 1, gr jtlx 2, jt jtlx 1, jt
        // jtlx 2.
        ghxj.addAll(ghjj);
        ghxj.addAll(jdhxj);
        ghxj.addAll(dwxj);
        return ghxj;
    }
}
