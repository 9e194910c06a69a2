/*
 * Persists a Support record, with its topic list and embedded how-to-use fields, in the support
 * table. The title, the topic text and three howtouse_ columns are bound by index, and topics pass
 * through SupportTopicConverter as one text value. insertSupport uses INSERT OR REPLACE,
 * updateSupport rewrites the row matching the entity's title, deleteSupport clears the table, and
 * refreshAll hands off to SupportDao.DefaultImpls inside one withTransaction. getSupport exposes
 * the first row as LiveData that Room recomputes whenever the support table changes.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.Support;
import com.dalridex.room.entities.SupportHowToUse;
import com.dalridex.room.entities.SupportTopic;
import com.dalridex.room.entities.SupportTopicConverter;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SupportDaoImpl implements SupportDao {
    /**
     * Shared by every adapter and statement below, and the source of the transaction calls and the
     * invalidation tracker.
     */
    private final RoomDatabase __db;

    /**
     * Binds through bindSupport; with OR ABORT a clash on a key or unique value fails the
     * statement and raises an exception instead of replacing the row.
     */
    private final androidx.room.EntityInsertionAdapter<Support> __insertionAdapterOfSupport;

    /**
     * Used by insertSupport: with OR REPLACE, inserting a Support that clashes with an existing
     * key or unique value deletes that row and writes the new one.
     */
    private final androidx.room.EntityInsertionAdapter<Support> __insertionAdapterOfSupport_1;

    /**
     * One converter for both directions: toString turns the topics into column text and
     * toSupportTopics turns that text back into a list.
     */
    private final SupportTopicConverter __supportTopicConverter = new SupportTopicConverter();

    private final androidx.room.EntityDeletionOrUpdateAdapter<Support> __updateAdapterOfSupport;

    /**
     * Shared DELETE statement that deleteSupport borrows through acquire and returns through
     * release, so the SQL is compiled once.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSupport;

    public SupportDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSupport = new androidx.room.EntityInsertionAdapter<Support>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `support` (`title`,`topics`,`howtouse_image`,`howtouse_video`,`howtouse_title`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Support entity) {
                bindSupport(statement, entity);
            }
        };
        this.__insertionAdapterOfSupport_1 = new androidx.room.EntityInsertionAdapter<Support>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `support` (`title`,`topics`,`howtouse_image`,`howtouse_video`,`howtouse_title`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Support entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                final String _tmp = __supportTopicConverter.toString(entity.getTopics());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // A null howtouse object fills all three embedded columns with NULL rather than
                // failing on its getters.
                final SupportHowToUse _tmpHowtouse = entity.getHowtouse();
                if (_tmpHowtouse != null) {
                    if (_tmpHowtouse.getImage() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpHowtouse.getImage());
                    }
                    if (_tmpHowtouse.getVideo() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpHowtouse.getVideo());
                    }
                    if (_tmpHowtouse.getTitle() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpHowtouse.getTitle());
                    }
                } else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                }
            }
        };
        // updateSupport uses this one: it rewrites the row whose title matches and leaves the
        // others.
        this.__updateAdapterOfSupport = new androidx.room.EntityDeletionOrUpdateAdapter<Support>(__db) {
            @Override
            public String createQuery() {
                // The title is both set and matched: index 1 sets it and index 6 selects the row,
                // so an update writes the same title back and cannot rename a row; OR REPLACE lets
                // a clash with another row's constraint remove that row instead of failing.
                return "UPDATE OR REPLACE `support` SET `title` = ?,`topics` = ?,`howtouse_image` = ?,`howtouse_video` = ?,`howtouse_title` = ? WHERE `title` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Support entity) {
                bindSupport(statement, entity);
                // Index 6 feeds the WHERE clause; a null title binds NULL, and because title =
                // NULL is never true in SQL, no row is updated.
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTitle());
                }
            }
        };
        this.__preparedStmtOfDeleteSupport = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every support row is removed.
                final String _query = "DELETE FROM support";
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

    /**
     * Binds the five columns in table order, for the insert that ABORTs and the update.
     */
    private void bindSupport(androidx.sqlite.db.SupportSQLiteStatement statement, Support entity) {
        if (entity.getTitle() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getTitle());
        }
        // Topics become a single text value before binding; a null result from the converter binds
        // NULL at index 2.
        final String _tmp = __supportTopicConverter.toString(entity.getTopics());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        final SupportHowToUse _tmpHowtouse = entity.getHowtouse();
        // A non-null howtouse binds each part on its own, so an image with no video stores the
        // image at 3 and NULL at 4; a null howtouse binds NULL at 3, 4 and 5.
        if (_tmpHowtouse != null) {
            if (_tmpHowtouse.getImage() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, _tmpHowtouse.getImage());
            }
            if (_tmpHowtouse.getVideo() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, _tmpHowtouse.getVideo());
            }
            if (_tmpHowtouse.getTitle() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, _tmpHowtouse.getTitle());
            }
        } else {
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
        }
    }

    /**
     * Despite its name, this delegates to refreshAll in SupportDao.DefaultImpls.
     */
    private Object insertSupportDefault(final Support support,
                                        Continuation<? super Unit> $completion) {
        return SupportDao.DefaultImpls.refreshAll(SupportDaoImpl.this, support, $completion);
    }

    @Override
    public Object deleteSupport(Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in the outer finally after
                // endTransaction, so the shared statement is freed whether the delete commits or
                // throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupport.acquire();
                __db.beginTransaction();
                try {
                    try {
                        // The count of removed rows is ignored; an empty table still commits.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteSupport.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<Support> getSupport() {
        final String _sql = "SELECT * FROM support";
        // Kept for the life of the LiveData and reused on every rerun; the Callable's finalize
        // releases it once the Callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns whenever the support table is invalidated, for example after insertSupport,
        // updateSupport or deleteSupport commits.
        return __db.getInvalidationTracker().createLiveData(new String[]{"support"}, false, new Callable<Support>() {
            @Override
            public Support call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name; the embedded howtouse_title column gets the
                    // _1 suffix to keep it apart from the top-level title column.
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                    final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "howtouse_image");
                    final int _cursorIndexOfVideo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "howtouse_video");
                    final int _cursorIndexOfTitle_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "howtouse_title");
                    final Support _result;
                    // Only the first row is read: with several rows the rest are ignored, and with
                    // none the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final List<SupportTopic> _tmpTopics;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTopics)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTopics);
                        }
                        _tmpTopics = __supportTopicConverter.toSupportTopics(_tmp);
                        final SupportHowToUse _tmpHowtouse;
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpVideo;
                        if (_cursor.isNull(_cursorIndexOfVideo)) {
                            _tmpVideo = null;
                        } else {
                            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                        }
                        final String _tmpTitle_1;
                        if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                        }
                        // howtouse is always built here, even when all three columns are NULL, so
                        // a Support saved with a null howtouse reads back with a SupportHowToUse
                        // holding three nulls.
                        _tmpHowtouse = new SupportHowToUse(_tmpImage,_tmpVideo,_tmpTitle_1);
                        // The constructor takes title, then howtouse, then topics, which is not
                        // the column order used for binding.
                        _result = new Support(_tmpTitle,_tmpHowtouse,_tmpTopics);
                    } else {
                        _result = null;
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
    public Object updateSupport(final Support support, Continuation<? super Unit> $completion) {
        // Only the row with this title changes; the table is not cleared as it is by
        // refreshAll.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this one entity and returns the number of changed
                    // rows, which is dropped; a title with no matching row changes nothing and the
                    // transaction still commits.
                    __updateAdapterOfSupport.handle(support);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object refreshAll(final Support support, Continuation<? super Unit> $completion) {
        // withTransaction suspends until the default implementation finishes; any writes it makes
        // through this DAO's suspend methods join that single transaction, so they commit or roll
        // back together.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertSupportDefault(support, __cont), $completion);
    }

    @Override
    public Object insertSupport(final Support support, Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the insert back.
                    __insertionAdapterOfSupport_1.insert(support);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
