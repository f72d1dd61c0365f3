/*
 * Lazily creates one shared sender under the class lock. send walks every stored LogRecord in turn
 * and posts each one on the calling thread.
 */
package app.monitor.core.report;

import app.monitor.core.CrashReporter;
import app.storage.DbManager;
import app.storage.model.LogRecord;

import android.content.Context;

/**
 * Sends the reports kept in the log database and deletes each one the host accepts.
 */
public final class ReportSender {

    private static ReportSender instance;

    public static synchronized ReportSender getInstance(Context context) {
        if (instance == null) {
            instance = new ReportSender();
        }
        return instance;
    }

    public synchronized void send() {
        DbManager dbManager = DbManager.getInstance();
        for (LogRecord record : dbManager.getRecords()) {
            // A record that fails stays in the database for the next send; because send is
            // synchronized, one instance never posts the list twice at once.
            if (CrashReporter.getInstance().post(record.content).isSuccess()) {
                dbManager.deleteRecord(String.valueOf(record.id));
            }
        }
    }
}
