/*
 * Stand-in for cn.wizzer.framework.base.service.BaseService, outside code that no registry serves:
 * the generic Dao service, by entity (its type parameter) and by table name. A page is a
 * QueryResult of the rows and the pager.
 */
package cn.wizzer.framework.base.service;

import java.util.List;

import org.nutz.dao.Chain;
import org.nutz.dao.Cnd;
import org.nutz.dao.QueryResult;
import org.nutz.dao.Sqls;
import org.nutz.dao.entity.Record;
import org.nutz.dao.pager.Pager;
import org.nutz.dao.sql.Sql;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.service.IdNameEntityService;

@IocBean(fields = "dao")
public class BaseService<T> extends IdNameEntityService<T> {

    public QueryResult listPage(Integer pageNumber, Integer pageSize, String table, Cnd cnd) {
        Pager pager = dao().createPager(pageNumber, pageSize);
        return new QueryResult(dao().query(table, cnd, pager), pager.setRecordCount(count(table, cnd)));
    }

    public QueryResult listPage(Integer pageNumber, Integer pageSize, Cnd cnd) {
        Pager pager = dao().createPager(pageNumber, pageSize);
        return new QueryResult(query(cnd, pager), pager.setRecordCount(count(cnd)));
    }

    public List<Record> list(Sql sql) {
        sql.setCallback(Sqls.callback.records());
        dao().execute(sql);
        return sql.getList(Record.class);
    }

    public int count(String table, Cnd cnd) {
        return dao().count(table, cnd);
    }

    public T insert(T obj) {
        return dao().insert(obj);
    }

    public void insert(String table, Chain chain) {
        dao().insert(table, chain);
    }

    public int update(String table, Chain chain, Cnd cnd) {
        return dao().update(table, chain, cnd);
    }

    public int clear(String table, Cnd cnd) {
        return dao().clear(table, cnd);
    }
}
