/*
 * Manages rows of table ry_rygl_plan by table name through the generic BaseService: paging, add,
 * edit, toggling plankqzt, fetching one and deleting. Add and edit both refuse a plan whose
 * planyear and planlx pair already exists. In that case they answer with a success Result carrying
 * code 2 and a message, not an error.
 */
package io.v.nutz.ry.controller;

import cn.wizzer.framework.base.Result;
import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.annontation.ViReturn;
import io.v.nutz.ry.model.Ry_rygl_plan;

import org.nutz.dao.Chain;
import org.nutz.dao.Cnd;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.lang.random.R;
import org.nutz.mvc.annotation.At;
import org.nutz.mvc.annotation.Ok;

@At("/platfotm/ry/pxjh")
@IocBean
@Ok("json:full")
public class Rygl_jhController {
    @Inject
    private BaseService baseService;

    @At("")
    @Ok("beetl:/platform/ry/plan.html")
    public void index(){

    }

    @At
    @ViReturn
    public Object data(Integer pageNumber,Integer pageSize){
        Cnd cnd = Cnd.NEW();
        // An empty condition pages over every row of the table.
        return baseService.listPage(pageNumber,pageSize,"ry_rygl_plan",cnd);
    }

    @At
    @ViReturn
    public Object doAdd(Ry_rygl_plan ry_rygl_plan){
        // The pair planyear plus planlx acts as the uniqueness key for plans.
        Cnd cexist = Cnd.where("planyear", "=", ry_rygl_plan.getPlanyear()).and("planlx","=",ry_rygl_plan.getPlanlx());
        int existCount = baseService.count("ry_rygl_plan", cexist);
        if(existCount>0){
            return Result.success().addCode(2).addMsg("本年度该计划已经创建！");
        }else {
            // The id is generated here, so an id sent by the client is overwritten before the
            // insert.
            ry_rygl_plan.setId(R.UU32());
            baseService.insert("ry_rygl_plan", Chain.from(ry_rygl_plan));
        }
        return Result.success();
    }

    @At
    @Ok("json")
    public Object planztChange(String id, boolean plankqzt ){
        try {
            // The stored value is the inverse of the one received: the client sends the current
            // state, so plankqzt=true writes false.
            Chain chain = Chain.make("plankqzt", !plankqzt);
            baseService.update("ry_rygl_plan",chain , Cnd.where("id", "=", id));
            return Result.success().addMsg("修改成功!");
        }catch (Exception e){
            return Result.error();
        }
    }

    @At("/doEdit")
    @Ok("json")
    public Object doEdit(Ry_rygl_plan ry_rygl_plan){
        try {
            // andNot excludes the plan being edited, so saving it with an unchanged year and type
            // does not count it as its own duplicate.
            Cnd cexist = Cnd.where("planyear", "=", ry_rygl_plan.getPlanyear()).and("planlx","=",ry_rygl_plan.getPlanlx()).andNot("id","=",ry_rygl_plan.getId());
            int existCount = baseService.count("ry_rygl_plan", cexist);
            if(existCount>0){
                return Result.success().addCode(2).addMsg("本年度该计划已经创建！");
            }else {
                baseService.update("ry_rygl_plan", Chain.from(ry_rygl_plan), Cnd.where("id", "=", ry_rygl_plan.getId()));
            }
            return Result.success().addMsg("修改成功");
        }catch (Exception e){
            // Unlike planztChange, failures here are printed before the generic error Result is
            // returned.
            e.printStackTrace();
            return Result.error();
        }
    }

    @At("/findOne")
    @Ok("json:full")
    public Object findOne(String id){
        try {
            return Result.success().addData(baseService.dao().fetch(Ry_rygl_plan.class,Cnd.where("id", "=", id)));
        }catch (Exception e){
            return Result.error();
        }
    }

    @At("/doDelete")
    @Ok("json:full")
    public Object doDelete(String id){
        try {
            // clear deletes every row matching the condition, which here means the rows with this
            // id.
            baseService.clear("ry_rygl_plan", Cnd.where("id", "=", id));
            return Result.success().addMsg("删除成功!");
        }catch (Exception e){
            return Result.error();
        }
    }

}
