/*
 * SQLite helper for the log database at version 1, which creates the log record table when the
 * database file is first made.
 */
package app.storage;

import app.storage.table.LogRecordTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.plugin.PluginContextWrapper;

/**
 * 数据库帮助类
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "npth_log.db";
    // 数据库版本号
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(@Nullable Context context) {
        // The given context is wrapped before it reaches SQLiteOpenHelper, which resolves the
        // database file through that wrapper.
        super(new PluginContextWrapper(context),
                DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file does not yet exist; table creation errors are logged
        // inside createTable.
        new LogRecordTable().createTable(sqLiteDatabase);

    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
