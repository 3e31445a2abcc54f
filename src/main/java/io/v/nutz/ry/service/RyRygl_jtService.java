/*
 * IoC bean with an injected dao, giving the inherited BaseService operations over Ry_rygl_jt.
 */
package io.v.nutz.ry.service;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.ry.model.Ry_rygl_jt;

import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(fields = "dao")
public class RyRygl_jtService extends BaseService<Ry_rygl_jt> {}
