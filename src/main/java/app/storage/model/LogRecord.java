/*
 * Plain row model for one log entry, with its id, a wall-clock timestamp and text content.
 */
package app.storage.model;

/**
 * 业务记录
 */
public class LogRecord {

    public long id;

    public long timestamp;

    public String content;

    /**
     * 新建业务记录
     */
    public static LogRecord create(String content) {
        LogRecord record = new LogRecord();
        record.content = content;
        // Creation time in wall-clock ms since the epoch.
        record.timestamp = System.currentTimeMillis();
        return record;
    }
}
