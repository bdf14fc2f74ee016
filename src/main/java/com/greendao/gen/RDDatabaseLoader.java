/*
 * Opens inquiry.db at version 1 once at startup and exposes the resulting session; getDaoSession
 * returns null until init has run.
 */
package com.greendao.gen;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class RDDatabaseLoader {
    private static DaoSession daoSession;

    public static void init(Context context) {
        daoSession = new DaoSession(new DatabaseOpenHelper(context, "inquiry.db", 1) {
            @Override
            public void onCreate(Database db) {
                // Creates the table only when the database file is new.
                UnsignBeanDao.createTable(db);
            }
        }.getWritableDb());
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
