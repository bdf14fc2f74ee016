/*
 * Maps UnsignBean to the UNSIGN_BEAN table for greenDAO. The number goes to NO, and the address
 * list is written as JSON into ADDRESS_LIST and parsed back with Gson on read. The _id column is
 * left to SQLite because the bean holds no id, which is why getKey returns null and hasKey returns
 * false.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.branolio.inquiryexpress.bean.AddressBean;
import com.branolio.inquiryexpress.bean.UnsignBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

public class UnsignBeanDao extends AbstractDao<UnsignBean, Long> {
    public static final String TABLENAME = "UNSIGN_BEAN";

    public static class Properties {
        /**
         * The ordinals must match the column order in createTable and the 1-based bind positions
         * below: _id is 1, NO is 2 and ADDRESS_LIST is 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property No = new Property(1, String.class, "no", false, "NO");
        public final static Property AddressList = new Property(2, String.class, "addressList", false, "ADDRESS_LIST");
    }

    public UnsignBeanDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE UNSIGN_BEAN (_id INTEGER PRIMARY KEY, NO TEXT, ADDRESS_LIST TEXT)");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnsignBean entity) {
        stmt.clearBindings();
        // Position 1 (_id) stays unbound after clearBindings, so the INTEGER PRIMARY KEY gets its
        // value from SQLite on insert.
        stmt.bindString(2, entity.getNo());
        stmt.bindString(3, new Gson().toJson(entity.getAddressList()));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnsignBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public UnsignBean readEntity(Cursor cursor, int offset) {
        // offset + 1 and offset + 2 skip the _id column, so the row id is not carried into the
        // bean.
        return new UnsignBean(cursor.getString(offset + 1),
                new Gson().<List<AddressBean>>fromJson(cursor.getString(offset + 2), new TypeToken<List<AddressBean>>() {}.getType()));
    }

    @Override
    public void readEntity(Cursor cursor, UnsignBean entity, int offset) {
    }

    @Override
    protected final Long updateKeyAfterInsert(UnsignBean entity, long rowId) {
        return rowId;
    }

    @Override
    public Long getKey(UnsignBean entity) {
        return null;
    }

    @Override
    protected final boolean hasKey(UnsignBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
