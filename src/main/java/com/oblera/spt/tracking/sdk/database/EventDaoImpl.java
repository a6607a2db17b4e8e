/*
 * Runs every event-store operation as a small DaoCommand passed to doSafe. doSafe takes a shared
 * fair lock, opens the adapter, runs the command, and closes the adapter again. SQLExceptions,
 * lock timeouts and interruptions come back inside a DaoResult instead of being thrown.
 * Cursor-based reads turn rows into EventRow objects through extractEventRow. save makes two
 * separate doSafe calls: first it counts and trims old rows, then it inserts.
 */
package com.oblera.spt.tracking.sdk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.google.gson.Gson;
import com.oblera.spt.tracking.sdk.SDKGson;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;

import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class EventDaoImpl implements EventDao {

    public static final String TAG = EventDaoImpl.class.getSimpleName();

    /**
     * Static and fair: one lock covers all instances, which matters because the adapter's database
     * handle is static too, and waiting threads acquire it in arrival order.
     */
    private static final ReentrantLock lock = new ReentrantLock(true);
    private EventDatabaseAdapter databaseAdapter;
    private Gson gson;

    public EventDaoImpl(Context context) {
        this.databaseAdapter = new EventDatabaseAdapter(context);
        this.gson = SDKGson.createDBGson();
    }

    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    private EventRow extractEventRow(Cursor c) {
        // Columns are looked up by name and read as strings, then parsed; a non-numeric id or
        // retry count surfaces as NumberFormatException, which is not an SQLException.
        long rowId = Long.parseLong(c.getString(c.getColumnIndex(EventDatabaseAdapter.COLUMN_PRIMARY_KEY)));
        String event = c.getString(c.getColumnIndex(EventDatabaseAdapter.COLUMN_EVENT));
        int retryCount = Integer.parseInt(c.getString(c.getColumnIndex(EventDatabaseAdapter.COLUMN_RETRY_COUNT)));
        // A null event is skipped by returning null here, so EventRow is only ever built with a
        // non-null event string.
        if (event == null) {
            SPTLog.d(TAG, "Found erroneous (null) spt event string. Ignoring...");
            return null;
        }
        return new EventRow(rowId, event, retryCount);
    }

    private Queue<EventRow> extractEvents(Cursor c) {
        Queue<EventRow> events = new LinkedList<>();
        // The cursor starts before the first row, so moveToNext visits every row; rows skipped for
        // a null event make the queue shorter than the table.
        while (c.moveToNext()) {
            EventRow row = extractEventRow(c);
            if (row != null) {
                events.add(row);
            }
        }
        return events;
    }

    @Override
    public DaoResult<Boolean> delete(final long id) {
        return doSafe(new DaoCommand<Boolean>() {
            @Override
            public DaoResult<Boolean> perform(EventDatabaseAdapter db) {
                return new DaoResult<>(db.deleteById(id));
            }
        });
    }

    @Override
    public DaoResult<Integer> deleteAll() {
        return doSafe(new DaoCommand<Integer>() {
            @Override
            public DaoResult<Integer> perform(EventDatabaseAdapter db) {
                return new DaoResult<>(db.deleteAllEvents());
            }
        });
    }

    public <T> DaoResult<T> doSafe(DaoCommand<T> command) {
        try {
            // Waits at most 10 seconds; on timeout a failed result is returned instead of blocking
            // the caller indefinitely.
            if (lock.tryLock(10, TimeUnit.SECONDS)) {
                try {
                    if (!databaseAdapter.open()) {
                        return new DaoResult<T>(new IllegalStateException("Unable to open database"));
                    }
                    return command.perform(databaseAdapter);
                } catch (SQLException e) {
                    return new DaoResult<T>(e);
                } finally {
                    // The adapter is closed after every command, so each doSafe call opens a fresh
                    // connection; this finally runs before the outer one releases the lock.
                    databaseAdapter.close();
                }
            } else {
                return new DaoResult<T>(new IllegalStateException("Unable to acquire lock"));
            }
        } catch (InterruptedException e) {
            return new DaoResult<T>(new IllegalStateException("Unable to acquire lock"));
        } finally {
            // The outer finally also runs after a timeout or interruption, when the lock was never
            // acquired; unlocking then would throw IllegalMonitorStateException, hence the check.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
    }

    @Override
    public DaoResult<Long> eventCount() {
        return doSafe(new DaoCommand<Long>() {
            @Override
            public DaoResult<Long> perform(EventDatabaseAdapter db) {
                return new DaoResult<>(db.count());
            }
        });
    }

    @Override
    public DaoResult<Queue<EventRow>> findAll() {
        return doSafe(new DaoCommand<Queue<EventRow>>() {
            @Override
            public DaoResult<Queue<EventRow>> perform(EventDatabaseAdapter db) {
                Cursor cursor = null;
                try {
                    cursor = db.findAllEvents();
                    Queue<EventRow> events = extractEvents(cursor);
                    return new DaoResult<>(events);
                } finally {
                    // Closing in finally releases the cursor even if row extraction throws;
                    // close() tolerates a null cursor if the query itself failed.
                    close(cursor);
                }
            }
        });
    }

    @Override
    public DaoResult<EventRow> findById(final long id) {
        return doSafe(new DaoCommand<EventRow>() {
            @Override
            public DaoResult<EventRow> perform(EventDatabaseAdapter db) {
                Cursor cursor = null;
                try {
                    cursor = db.findById(id);
                    // Moves to the only matching row; a row with a null event still yields
                    // success, but with a null value.
                    if (cursor != null && cursor.moveToNext()) {
                        EventRow event = extractEventRow(cursor);
                        return new DaoResult<>(event);
                    }
                    // No matching id is reported as a failed result carrying
                    // NoSuchElementException rather than a null value.
                    return new DaoResult<EventRow>(new NoSuchElementException());
                } finally {
                    close(cursor);
                }
            }
        });
    }

    @Override
    public boolean isEmpty() {
        DaoResult<Boolean> isEmpty = doSafe(new DaoCommand<Boolean>() {
            @Override
            public DaoResult<Boolean> perform(EventDatabaseAdapter db) {
                return new DaoResult<>(db.isEmpty());
            }
        });
        // A failed lookup counts as empty, so a lock timeout or open failure makes this return
        // true.
        return !isEmpty.isSuccess() || isEmpty.getValue();
    }

    @Override
    public DaoResult<Long> save(final BaseEvent event) {

        // Truncate the table before adding a new value,
        // if we have too many events stored.
        Long eventCount = eventCount().getValue();
        // If the count failed, the value is null and trimming is skipped. Example: with 5001 rows
        // stored, truncate(5000) deletes the oldest one and the insert brings it back to 5001.
        // With 5000 stored, nothing is trimmed, so the table peaks at 5001 rows.
        if (eventCount != null && eventCount > 5000) {
            truncate(5000);
        }

        // This is a separate locked call, so another thread may insert between the trim above and
        // this insert.
        return doSafe(new DaoCommand<Long>() {
            @Override
            public DaoResult<Long> perform(EventDatabaseAdapter db) {
                // The value is the row id from SQLiteDatabase.insert, which is -1 when the insert
                // fails without throwing, so a successful result can still hold -1.
                return new DaoResult<>(db.storeEvent(event));
            }
        });
    }

    @Override
    public DaoResult<Integer> truncate(final int keep) {
        return doSafe(new DaoCommand<Integer>() {
            @Override
            public DaoResult<Integer> perform(EventDatabaseAdapter db) {
                return new DaoResult<>(db.truncate(keep));
            }
        });
    }

    @Override
    public DaoResult<Boolean> updateRetryCount(final long id, final int retryCount) {
        return doSafe(new DaoCommand<Boolean>() {
            @Override
            public DaoResult<Boolean> perform(EventDatabaseAdapter db) {
                // The value is true only when exactly one row with this id was updated.
                return new DaoResult<>(db.updateRetryCount(id, retryCount));
            }
        });
    }
}
