package io.v.nutz;

import org.beetl.ext.nutz.BeetlViewMaker;
import org.nutz.dao.Dao;
import org.nutz.dao.util.Daos;
import org.nutz.mvc.NutConfig;
import org.nutz.mvc.Setup;
import org.nutz.mvc.annotation.IocBy;
import org.nutz.mvc.annotation.Modules;
import org.nutz.mvc.annotation.SetupBy;
import org.nutz.mvc.annotation.Views;
import org.nutz.mvc.ioc.provider.ComboIocProvider;

/**
 * The main module: controllers under io.v.nutz, beans from ioc/*.js and the annotations of
 * io.v.nutz and cn.wizzer, @ViReturn through ViReturnAop, Beetl views. At setup it creates the
 * entity tables that are missing.
 */
@Modules
@IocBy(type = ComboIocProvider.class, args = {"*js", "ioc/", "*anno", "io.v.nutz", "cn.wizzer",
        "*io.v.nutz.annontation.ViReturnAop"})
@SetupBy(MainModule.class)
@Views(BeetlViewMaker.class)
public class MainModule implements Setup {

    public void init(NutConfig nc) {
        Daos.createTablesInPackage(nc.getIoc().get(Dao.class), "io.v.nutz", false);
    }

    public void destroy(NutConfig nc) {}
}
