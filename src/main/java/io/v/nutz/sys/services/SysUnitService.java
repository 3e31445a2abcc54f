/*
 * IoC bean with an injected dao, giving the inherited BaseService operations over Sys_unit.
 */
package io.v.nutz.sys.services;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.sys.models.Sys_unit;

import org.nutz.ioc.loader.annotation.IocBean;

@IocBean(fields = "dao")
public class SysUnitService extends BaseService<Sys_unit> {}
