/*
 * Process-wide access point to the log record table; init must run before records are stored,
 * because until then every operation is a no-op. Reads, writes and deletes are synchronized on the
 * singleton.
 */
package app.storage;

import app.collect.LogUtil;
import app.storage.model.LogRecord;
import app.storage.table.LogRecordTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库管理类
 */
public class DbManager {

    private static volatile DbManager instance;

    private SQLiteDatabase database;

    private LogRecordTable recordTable;

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    private DbManager() {
    }


    /**
     * 添加记录
     */
    public synchronized void addRecord(LogRecord record) {
        // Before init the record is silently dropped. If opening the database failed, database is
        // null and insert returns early.
        if (recordTable != null) {
            recordTable.insert(database, record);
        }
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        try {
            // If opening fails, the error is logged and database stays null, but recordTable is
            // still created below.
            database = new DatabaseHelper(context).getWritableDatabase();
        }catch (Throwable e) {
            LogUtil.warn(e);
        }
        recordTable = new LogRecordTable();
    }


    public synchronized List<LogRecord> getRecords() {
        // Gives an empty list before init instead of null.
        return recordTable != null ? recordTable.query(database) : new ArrayList<>();
    }

    /**
     * 删除数据库中的指定log
     */
    public synchronized boolean deleteRecord(String id) {
        if(recordTable != null){
            return recordTable.delete(database, id);
        }
        return false;
    }
}
