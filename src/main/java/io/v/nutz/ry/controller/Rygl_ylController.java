/*
 * Lists, adds and deletes records of two kinds: ry_rygl_gr through ryRygl_grService and ry_rygl_jt
 * through ryRygl_jtService. pageData picks the service from a jtlx code between 1 and 4. Both add
 * actions stamp sqsj with the current date and set sqzt to "7". They also copy a display name from
 * a looked-up unit, union or undertake record before inserting.
 */
package io.v.nutz.ry.controller;

import io.v.nutz.annontation.ViReturn;
import io.v.nutz.base.utils.DateUtil;
import io.v.nutz.proposal.models.ProposalUndertake;
import io.v.nutz.ry.model.Ry_rygl_gr;
import io.v.nutz.ry.model.Ry_rygl_jt;
import io.v.nutz.ry.service.RyRygl_grServcie;
import io.v.nutz.ry.service.RyRygl_jtService;
import io.v.nutz.service.ViService;
import io.v.nutz.sys.models.Sys_union;
import io.v.nutz.sys.models.Sys_unit;
import io.v.nutz.sys.services.SysUnionService;
import io.v.nutz.sys.services.SysUnitService;

import org.nutz.dao.Cnd;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.lang.Strings;
import org.nutz.mvc.annotation.At;
import org.nutz.mvc.annotation.Ok;

@At("/platfotm/ry/ryyl")
@IocBean
@Ok("json:full")
public class Rygl_ylController {
    @Inject
    private RyRygl_grServcie ryRygl_grService;
    @Inject
    private RyRygl_jtService ryRygl_jtService;
    @Inject
    private SysUnitService sysUnitService;
    @Inject
    private SysUnionService sysUnionService;
    @Inject("ProposalUndertake")
    private ViService<ProposalUndertake> proposalUndertakeViService;

    @At("")
    @Ok("beetl:/platform/ry/ryyl.html")
    public void index(){}

    @At
    @ViReturn
    public Object pageData(Integer pageNumber, Integer pageSize, String year, String jtlx){
        Cnd cnd = Cnd.NEW();
        // year is a prefix match on sqsj, so year=2020 matches every sqsj that starts with 2020.
        if(Strings.isNotBlank(year)){
            cnd.and("sqsj","like",year+"%");
        }

        // Codes 1 and 2 pass straight through to ry_rygl_gr, while 3 and 4 map onto ry_rygl_jt
        // jtlx 1 and 2. For example, jtlx=4 lists jt rows with jtlx 2, newest first. Any other
        // code returns null.
        if("1".equals(jtlx)||"2".equals(jtlx)){
            cnd.and("jtlx","=",jtlx);
            cnd.desc("sqsj");
            return ryRygl_grService.listPage(pageNumber, pageSize, cnd);
        }else if("3".equals(jtlx)){
            cnd.and("jtlx","=",1);
            cnd.desc("sqsj");
            return ryRygl_jtService.listPage(pageNumber,pageSize,cnd);
        }else if("4".equals(jtlx)){
            cnd.and("jtlx","=",2);
            cnd.desc("sqsj");
            return ryRygl_jtService.listPage(pageNumber,pageSize,cnd);
        }
        return null;
    }

    @At
    @ViReturn
    public Object doDel(String id){
        // The id is given to both services because the request does not say which kind of record
        // it belongs to.
        ryRygl_jtService.delete(id);
        ryRygl_grService.delete(id);
        return null;
    }

    @At
    @ViReturn
    public Object doAddGr(Ry_rygl_gr ry_rygl_gr){
        // Server-side values replace whatever sqsj and sqzt were bound from the request.
        ry_rygl_gr.setSqsj(DateUtil.getDate());
        ry_rygl_gr.setSqzt("7");
        // unitname is filled only when a unitid names an existing unit; otherwise it keeps its bound value.
        if(Strings.isNotBlank(ry_rygl_gr.getUnitid())){
            Sys_unit sys_unit =sysUnitService.fetch(ry_rygl_gr.getUnitid());
            if(sys_unit!=null)
                ry_rygl_gr.setUnitname(sys_unit.getName());
        }
        ryRygl_grService.insert(ry_rygl_gr);
        return null;
    }

    @At
    @ViReturn
    public Object doAddJt(Ry_rygl_jt ry_rygl_jt){
        ry_rygl_jt.setSqsj(DateUtil.getDate());
        ry_rygl_jt.setSqzt("7");
        // jtlx decides which lookup supplies the name: "1" reads jtbmdw as a ProposalUndertake id
        // and "2" reads jtbmgh as a Sys_union id. Other values insert without either name; an id that
        // names no record leaves its name as bound.
        if("1".equals(ry_rygl_jt.getJtlx())){
            ProposalUndertake undertake =proposalUndertakeViService.fetch(ry_rygl_jt.getJtbmdw());
            if(undertake!=null)
                ry_rygl_jt.setJtbmdwname(undertake.getUnitName());
        }if("2".equals(ry_rygl_jt.getJtlx())){
            Sys_union sys_union =sysUnionService.fetch(ry_rygl_jt.getJtbmgh());
            if(sys_union!=null)
                ry_rygl_jt.setJtbmghname(sys_union.getUnionname());
        }
        ryRygl_jtService.insert(ry_rygl_jt);
        return null;
    }
}
