/*
 * Stores support history entries, each a single title, in the supportHistory table. insertHistory
 * and deleteHistory each run one statement inside its own transaction through
 * CoroutinesRoom.execute and resume the caller with Unit. getHistory returns LiveData whose
 * Callable reruns the SELECT whenever the invalidation tracker reports that the table changed, so
 * a committed insert or delete reaches observers.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.SupportHistory;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SupportHistoryDaoImpl implements SupportHistoryDao {
    private final RoomDatabase __db;

    /**
     * Reused for every insert; OR REPLACE lets an entry that clashes with an existing key or
     * unique value replace that row rather than fail.
     */
    private final androidx.room.EntityInsertionAdapter<SupportHistory> __insertionAdapterOfSupportHistory;

    /**
     * Deletes by title, so every row whose title equals the entity's title is removed, not only
     * one.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<SupportHistory> __deletionAdapterOfSupportHistory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SupportHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSupportHistory = new androidx.room.EntityInsertionAdapter<SupportHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `supportHistory` (`title`) VALUES (?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SupportHistory entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
            }
        };
        this.__deletionAdapterOfSupportHistory = new androidx.room.EntityDeletionOrUpdateAdapter<SupportHistory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `supportHistory` WHERE `title` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SupportHistory entity) {
                // A null title binds NULL, and title = NULL never matches in SQL, so nothing is
                // deleted.
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM supportHistory";
                return _query;
            }
        };
    }

    /**
     * @return List of required type converters, can be empty
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<SupportHistory>> getHistory() {
        final String _sql = "SELECT * FROM supportHistory";
        // Acquired once for this LiveData and reused on each rerun; finalize releases it after the
        // Callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only supportHistory; false means the read is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"supportHistory"}, false, new Callable<List<SupportHistory>>() {
            @Override
            public List<SupportHistory> call() throws Exception {
                // The cursor is read directly and closed in the finally below, even when the
                // column lookup throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // Presized from the row count; an empty table yields an empty list.
                    final List<SupportHistory> _result = new ArrayList<SupportHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final SupportHistory _item = new SupportHistory(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteHistory(final SupportHistory history,
                                Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the deleted row count, which is ignored; if no title matches,
                    // the transaction still commits.
                    __deletionAdapterOfSupportHistory.handle(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertHistory(final SupportHistory history,
                                Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An insert that throws skips setTransactionSuccessful, so endTransaction
                    // rolls it back.
                    __insertionAdapterOfSupportHistory.insert(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
