/*
 * Base for a table keyed by an autoincrement _id. Subclasses supply the column map used to build
 * the CREATE TABLE statement and the mapping of a bean to ContentValues for inserts.
 */
package app.storage.table;

import app.collect.LogUtil;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.utils.Logger;

import java.util.HashMap;

/**
 * 数据库表
 */
public abstract class RecordTable<T> {

    protected final String tableName;

    protected final String idColumn = "_id";

    protected RecordTable(String tableName) {
        this.tableName = tableName;
    }

    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder sql = new StringBuilder();
            // For example, table t with columns {a: TEXT, b: INTEGER} gives "CREATE TABLE t (_id
            // INTEGER PRIMARY KEY AUTOINCREMENT, a TEXT,b INTEGER)"; HashMap order decides the
            // column order.
            sql.append("CREATE TABLE ").append(tableName).append(" (");
            sql.append(idColumn).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
            HashMap<String, String> columns = getColumns();
            // A null column map creates no table at all.
            if (columns != null) {
                for (String key : columns.keySet()) {
                    sql.append(key).append(" ").append(columns.get(key)).append(",");
                }
                // 去掉最后一个逗号
                sql.delete(sql.length() - 1, sql.length());
                sql.append(")");
                db.execSQL(sql.toString());
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so the caller carries on without the table.
            Logger.warn(e);
        }
    }

    protected abstract HashMap<String, String> getColumns();

    public void insert(SQLiteDatabase db, T bean) {
        // A null database, for example after a failed open, or a null bean is skipped silently.
        if(db == null || bean == null){
            return;
        }
        try {
            db.insert(tableName, null,toContentValues(bean));
        } catch (Exception e) {
            LogUtil.warn(e);
        }
    }

    protected abstract ContentValues toContentValues(T bean);
}
