/*
 * Defines the log_record table for stored reports and reads and deletes its rows. The superclass
 * supplies the table and id column names, and this class adds the timestamp and content columns
 * and their ContentValues form. query returns the rows in id order, and delete removes one row by
 * id.
 */
package app.storage.table;

import app.collect.LogUtil;
import app.storage.model.LogRecord;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reports waiting to be sent, oldest first.
 */
public class LogRecordTable extends RecordTable<LogRecord> {

    public LogRecordTable() {
        super("log_record");
    }

    @Override
    protected HashMap<String, String> getColumns() {
        HashMap<String, String> columns = new HashMap<>();
        columns.put("timestamp", "INTEGER");
        columns.put("content", "TEXT");
        return columns;
    }

    @Override
    protected ContentValues toContentValues(LogRecord bean) {
        ContentValues values = new ContentValues();
        values.put("timestamp", bean.timestamp);
        values.put("content", bean.content);
        return values;
    }

    public List<LogRecord> query(SQLiteDatabase db) {
        List<LogRecord> records = new ArrayList<>();
        if (db == null) {
            return records;
        }
        // Ordering by the id column lists rows by increasing id, with every column selected.
        try (Cursor cursor = db.query(tableName, null, null, null, null, null, idColumn)) {
            while (cursor.moveToNext()) {
                LogRecord record = new LogRecord();
                record.id = cursor.getLong(cursor.getColumnIndexOrThrow(idColumn));
                record.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
                record.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                records.add(record);
            }
        } catch (Exception e) {
            LogUtil.warn(e);
        }
        return records;
    }

    public boolean delete(SQLiteDatabase db, String id) {
        if (db == null) {
            return false;
        }
        try {
            // The id is bound as a parameter. The result is true only when a row was removed, and
            // false for a null database or an error.
            return db.delete(tableName, idColumn + "=?", new String[]{id}) > 0;
        } catch (Exception e) {
            LogUtil.warn(e);
            return false;
        }
    }
}
