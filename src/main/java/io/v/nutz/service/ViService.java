package io.v.nutz.service;

import cn.wizzer.framework.base.service.BaseService;

/**
 * The project's generic service: a BaseService whose entity type its IoC definition sets (see
 * ioc/dao.js).
 */
public class ViService<T> extends BaseService<T> {}
