/*
 * Wraps one greenDAO database behind a shared instance and offers generic insert, query, paging
 * and update helpers over it. Callers get the instance from getInstance and must call init with a
 * Context before any data method, so that the DaoMaster and DaoSession exist. closeDbConnections
 * drops both, and a later init reopens them. Every data method uses the same session, so all
 * entity types and callers share its cache. Filter lists are added to a QueryBuilder one condition
 * at a time, then optionally sorted descending and paged before the query runs.
 */
package com.norrinex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norrinex.db.gen.DaoMaster;
import com.norrinex.db.gen.DaoSession;
import com.norrinex.utils.LoggerUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.reactivestreams.Publisher;

/**
 * 数据代理类，主要提供GreenDao的增删改查等数据库操作
 */
@SuppressWarnings({"unchecked", "unused"})
public class SqLiteHelperController<T> {
    // Both stay null until init runs and become null again after closeDbConnections. Data methods
    // assume daoSession is set.
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    // The field is volatile so the double-checked locking in getInstance never hands out a
    // half-built object. The raw type means one instance serves every entity type through
    // unchecked casts.
    private static volatile SqLiteHelperController instance;
    // Database file name passed to the open helper.
    private static final String DB_NAME = "db_msg";


    // Uses the application context so the helper does not keep a shorter-lived context alive.
    // Repeated calls reuse the existing master and session, so only the first call, or the first
    // one after closeDbConnections, opens the database.
    public void init(Context context) {
        if (daoMaster == null) {
            MsgSqLiteOpenHelper sqLiteOpenHelper = new MsgSqLiteOpenHelper(context.getApplicationContext(), DB_NAME);
            SQLiteDatabase writableDatabase = sqLiteOpenHelper.getWritableDatabase();
            daoMaster = new DaoMaster(writableDatabase);
        }

        if (daoSession == null) {
            daoSession = daoMaster.newSession();
            LoggerUtil.e("SqLiteHelperController", "init");
        }
    }

    /**
     * 单例模式，以保证返回的实例是同一个
     */
    public static SqLiteHelperController getInstance() {
        // The first check skips locking once the instance exists. The second check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SqLiteHelperController.class) {
                if (instance == null) {
                    instance = new SqLiteHelperController<>();
                    LoggerUtil.e("SqLiteHelperController", "getInstance");
                }
            }
        }
        return instance;
    }

    /**
     * @desc 提供一个方法来获取DaoSession, 以方便GreenDao相关类的使用
     */
    public DaoSession getDaoSession() {
        // Returns null before init or after closeDbConnections.
        return this.daoSession;
    }

    /**
     * @desc 释放资源
     */
    public void closeDbConnections() {
        // Closes the database first, then clears the session's cached entities. Until init runs
        // again, any data method fails on the null session.
        if (null != daoMaster) {
            daoMaster.getDatabase().close();
            daoMaster = null;
        }

        if (null != daoSession) {
            daoSession.clear();
            daoSession = null;
            LoggerUtil.e("SqLiteHelperController", "closeDbConnections");
        }
    }

    /**
     * 插入或替换一条记录
     */
    public void insertOrReplace(T object) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        // A null entity is ignored silently instead of reaching greenDAO.
        if (object == null) {
            return;
        }
        daoSession.insertOrReplace(object);
    }

    public void insert(T object) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        if (object == null) {
            return;
        }
        daoSession.insert(object);
    }

    /**
     * 在事务中插入多条数据
     */
    public void insertBatch(final List<T> objects) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        // All inserts share one transaction. If any insert throws, the transaction is not marked
        // successful and none of the rows are kept. Null entries are skipped by insert, but a null
        // list throws NullPointerException inside the transaction.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (T entry : objects) {
                    insert(entry);
                }
            }
        });
    }

    /**
     * 按条件查询列表
     */
    public List<T> query(Class<T> type, WhereCondition where) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        QueryBuilder qb = daoSession.queryBuilder(type);
        // Returns every row matching the single condition, or an empty list if none match.
        return qb.where(where).build().list();
    }

    /**
     * 按条件查询
     */
    public T queryForObject(Class<T> type, WhereCondition where) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        QueryBuilder qb = daoSession.queryBuilder(type);
        // unique returns null when nothing matches and throws when more than one row matches.
        return (T) qb.where(where).build().unique();
    }

    public List<T> queryForList(Class<T> type, WhereCondition where) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        QueryBuilder qb = daoSession.queryBuilder(type);
        return qb.where(where).build().list();
    }

    public List<T> query(final Class<T> type, List<WhereCondition> whereConditions) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        final QueryBuilder qb = daoSession.queryBuilder(type);
        // The Flowable has no scheduler, so every where call finishes before build runs.
        // Conditions added by separate where calls are joined with AND. A null or empty list adds
        // no filter, so all rows are returned.
        if (whereConditions != null) {
            Flowable.just(whereConditions).flatMap(new Function<List<WhereCondition>, Publisher<WhereCondition>>() {

                @Override
                public Publisher<WhereCondition> apply(List<WhereCondition> whereConditions) throws Exception {
                    return Flowable.fromIterable(whereConditions);
                }
            }).subscribe(new Consumer<WhereCondition>() {
                @Override
                public void accept(WhereCondition whereCondition) throws Exception {
                    qb.where(whereCondition);
                }
            });
        }
        return qb.build().list();
    }

    public List<T> query(final Class<T> type, List<WhereCondition> whereConditions, Property property) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        final QueryBuilder qb = daoSession.queryBuilder(type);
        if (whereConditions != null) {
            Flowable.just(whereConditions)
                    .flatMap(new Function<List<WhereCondition>, Publisher<WhereCondition>>() {
                        @Override
                        public Publisher<WhereCondition> apply(List<WhereCondition> whereConditions) throws Exception {
                            return Flowable.fromIterable(whereConditions);
                        }
                    })
                    .subscribe(new Consumer<WhereCondition>() {
                        @Override
                        public void accept(WhereCondition whereCondition) throws Exception {
                            qb.where(whereCondition);
                        }
                    });
        }
        // Sorts matching rows by the given property, highest value first.
        return qb.orderDesc(property).build().list();
    }

    /**
     * 查询所有数据
     */
    public List<T> query(Class<T> type) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        QueryBuilder qb = daoSession.queryBuilder(type);
        return qb.build().list();
    }

    /**
     * 分页查询列表
     *
     * @param page     页数
     * @param pageSize 每页数量
     */
    public List<T> queryByPage(Class<T> type, int page, int pageSize) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        QueryBuilder qb = daoSession.queryBuilder(type);
        // The page number starts at zero: page 2 with pageSize 20 gives offset 40 and returns rows
        // 40 to 59. There is no sort order, so rows come in whatever order the database returns
        // them.
        return qb.offset(page * pageSize).limit(pageSize).list();
    }

    /**
     * 分页查询列表
     *
     * @param page     页数
     * @param pageSize 每页数量
     */
    public <T> List<T> queryPage(Class<T> type, int page, int pageSize, List<WhereCondition> whereConditions, Property property) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        // The method's own type parameter T shadows the class's T, so this method can return any
        // entity type, whatever the instance was declared with.
        final QueryBuilder qb = daoSession.queryBuilder(type);
        if (whereConditions != null) {
            Flowable.just(whereConditions).flatMap(new Function<List<WhereCondition>, Publisher<WhereCondition>>() {

                @Override
                public Publisher<WhereCondition> apply(List<WhereCondition> whereConditions) throws Exception {
                    return Flowable.fromIterable(whereConditions);
                }
            }).subscribe(new Consumer<WhereCondition>() {
                @Override
                public void accept(WhereCondition whereCondition) throws Exception {
                    qb.where(whereCondition);
                }
            });
        }
        // Sorting comes before paging. With page 1 and pageSize 10, the rows with the 11th to 20th
        // highest property values are returned.
        qb.orderDesc(property).offset(page * pageSize).limit(pageSize);
        return qb.list();
    }


    public void update(T object) {
        if (daoSession == null) {
            daoSession = getDaoSession();
        }
        // Unlike the insert methods, there is no null check here. The entity is written to the row
        // that matches its key.
        daoSession.update(object);
    }

}
