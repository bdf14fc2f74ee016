/*
 * Wraps an open database and owns the one UnsignBeanDao built for it; DaoConfig reads that DAO's
 * TABLENAME and Properties to set it up.
 */
package com.greendao.gen;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final UnsignBeanDao unsignBeanDao;

    public DaoSession(Database db) {
        super(db);
        unsignBeanDao = new UnsignBeanDao(new DaoConfig(db, UnsignBeanDao.class));
    }

    public UnsignBeanDao getUnsignBeanDao() {
        return unsignBeanDao;
    }
}
