package io.v.nutz.annontation;

import cn.wizzer.framework.base.Result;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.nutz.aop.InterceptorChain;
import org.nutz.aop.MethodInterceptor;
import org.nutz.ioc.Ioc;
import org.nutz.ioc.aop.SimpleAopMaker;
import org.nutz.log.Log;
import org.nutz.log.Logs;

/**
 * Wraps each @ViReturn method: a returned Result goes out as it is, any other value (null too) as
 * Result.success() carrying it as data, and an exception is logged and answered with Result.error().
 */
public class ViReturnAop extends SimpleAopMaker<ViReturn> implements MethodInterceptor {
    private static final Log log = Logs.get();

    public List<? extends MethodInterceptor> makeIt(ViReturn viReturn, Method method, Ioc ioc) {
        return Collections.singletonList(this);
    }

    public void filter(InterceptorChain chain) {
        try {
            chain.doChain();
            if (!(chain.getReturn() instanceof Result)) {
                chain.setReturnValue(Result.success().addData(chain.getReturn()));
            }
        } catch (Throwable e) {
            log.error(e.getMessage(), e);
            chain.setReturnValue(Result.error());
        }
    }
}
