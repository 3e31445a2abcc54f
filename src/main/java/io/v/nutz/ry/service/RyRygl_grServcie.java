/*
 * IoC bean with an injected dao, giving the inherited BaseService operations over Ry_rygl_gr.
 */
package io.v.nutz.ry.service;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.ry.model.Ry_rygl_gr;

import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(fields = "dao")
public class RyRygl_grServcie extends BaseService<Ry_rygl_gr> {}
