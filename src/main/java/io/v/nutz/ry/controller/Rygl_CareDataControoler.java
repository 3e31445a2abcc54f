/*
 * Serves a page and a JSON timeline that merges rows from ry_rygl_jt and ry_rygl_gr into one list,
 * with each row tagged by a constant type label chosen by its table and jtlx value. timeLine fills
 * the SQL placeholders $type, $year and $order from request parameters, then runs the statement
 * through sysUserService. Any exception is logged and turned into an error Result.
 */
package io.v.nutz.ry.controller;

import cn.wizzer.framework.base.Result;

import io.v.nutz.ry.service.RyRygl_grServcie;
import io.v.nutz.ry.service.RyRygl_jtService;
import io.v.nutz.sys.services.SysUserService;

import java.util.List;

import org.nutz.dao.Sqls;
import org.nutz.dao.entity.Record;
import org.nutz.dao.sql.Sql;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.lang.Strings;
import org.nutz.log.Log;
import org.nutz.log.Logs;
import org.nutz.mvc.annotation.At;
import org.nutz.mvc.annotation.Ok;

@At("/platfotm/ry/ryyear")
@IocBean
@Ok("json:full")
public class Rygl_CareDataControoler {

    /**
     * Written to only by timeLine's catch block.
     */
    private static final Log log= Logs.get();
    @Inject
    private RyRygl_jtService ryRygl_jtService;
    @Inject
    private RyRygl_grServcie ryRygl_grServcie;
    @Inject
    private SysUserService sysUserService;

    @At("")
    @Ok("beetl:/platform/ry/ryCareData.html")
    public void index(){}

    @At
    public Object timeLine(String userid, String type, Boolean desc, String startTime, String endTime){
        try {
            // This fetch runs inside the try, so an exception it throws ends in Result.error()
            // just like a failing query.
            sysUserService.fetch(userid);
            // All four branches yield the same columns: id, time (taken from sqsj) and a constant
            // type label. Filters and ordering can therefore act on the outer alias tab, and
            // "WHERE 1=1" lets each optional clause start with AND.
            Sql sql = Sqls.create("SELECT * from (\n" +
                    "SELECT id,sqsj time,'jdhxj' type FROM ry_rygl_jt  WHERE jtlx='1' \n" +
                    "union all \n" +
                    "SELECT id,sqsj time,'gzxj' type FROM ry_rygl_jt  WHERE jtlx='2' \n" +
                    "union all\n" +
                    "SELECT id,sqsj time,'grxj' type FROM ry_rygl_gr  WHERE jtlx='1' \n" +
                    "union all\n" +
                    "SELECT id,sqsj time,'grjj' type FROM ry_rygl_gr  WHERE jtlx='2' \n" +
                    ") tab WHERE 1=1 $type $year\n" +
                    "ORDER BY tab.time  $order");
            // A blank type or "all" adds no filter; type=grxj, for example, adds AND tab.type =
            // 'grxj'.
            if(Strings.isNotBlank(type) && !type.equals("all")){
                sql.setVar("type", "AND tab.type = '" + Sqls.escapeFieldValue(type) + "'");
            }
            // The range is applied only when both bounds are given, and both ends are inclusive
            // string comparisons against tab.time.
            if(Strings.isNotBlank(startTime) && Strings.isNotBlank(endTime)){
                sql.setVar("year", "AND tab.time >= '" + Sqls.escapeFieldValue(startTime) + "' AND tab.time <= '" + Sqls.escapeFieldValue(endTime) + "'");
            }
            // Descending is the default: null or true gives desc, and only an explicit false gives
            // asc.
            if(desc!=null && !desc){
                sql.setVar("order","asc");
            }else{
                sql.setVar("order","desc");
            }
            List<Record> list = sysUserService.list(sql);
            return Result.success().addData(list);
        }catch (Exception e){
            log.error(e);
            return Result.error();
        }
    }
}
