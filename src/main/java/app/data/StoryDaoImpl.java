/*
 * Maps Story entities to and from the stories table through one shared RoomDatabase. Each write
 * goes through CoroutinesRoom.execute, which runs a Callable that opens and closes its own
 * transaction and then resumes the caller's Continuation with Unit, so every suspend method
 * returns Room's Object result rather than a value. Reads return LiveData from the invalidation
 * tracker, which reruns the SELECT whenever the stories table changes, so a committed insert or
 * deleteAll pushes a fresh list to observers. A single StoryContentConverter turns the content
 * list into one text column on write and back into a list on read.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.Story;
import com.dalridex.room.entities.StoryContentConverter;
import com.dalridex.room.entities.StoryContentItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Every write runs its statement after __db.beginTransaction() and keeps __db.endTransaction() in a finally. __db.setTransactionSuccessful() is
 * reached only when nothing before it threw.
 */
public final class StoryDaoImpl implements StoryDao {
    /**
     * The database that every adapter, shared statement and query below is bound to; it also
     * supplies the transaction calls and the invalidation tracker.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once and reused for every insert: binds a Story into the ten placeholders of its
     * INSERT OR REPLACE, so a row that clashes with an existing key or unique value replaces that
     * row instead of failing.
     */
    private final androidx.room.EntityInsertionAdapter<Story> __insertionAdapterOfStory;

    /**
     * One converter instance serves both directions: fromStoryContent(list) produces the text
     * stored at index 10, and fromStoryContent(text) rebuilds the list when reading.
     */
    private final StoryContentConverter __storyContentConverter = new StoryContentConverter();

    /**
     * A reusable DELETE statement handed out by acquire and given back by release, so deleteAll
     * does not recompile the SQL on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStory = new androidx.room.EntityInsertionAdapter<Story>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder indexes that bind uses: id is 1 and
                // content is 10.
                return "INSERT OR REPLACE INTO `stories` (`id`,`date`,`url`,`title`,`description`,`icon`,`cover`,`author`,`data`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Story entity) {
                // Each nullable property binds SQL NULL instead of a string; for example a Story
                // with a null author binds NULL at index 8 and keeps its other nine values.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUrl());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getIcon());
                }
                if (entity.getCover() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCover());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAuthor());
                }
                if (entity.getData() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getData());
                }
                // The content list becomes text first; whatever the converter returns, null
                // included, decides whether index 10 gets a string or NULL.
                final String _tmp = __storyContentConverter.fromStoryContent(entity.getContent());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so executing it removes every story row.
                final String _query = "DELETE FROM stories";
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

    private Object insertAllDefault(final List<Story> stories,
                                    Continuation<? super Unit> $completion) {
        // Passes this DAO to the shared default implementation in StoryDao.DefaultImpls.
        return StoryDao.DefaultImpls.insertAllInTransaction(StoryDaoImpl.this, stories, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // The true flag makes Room run the Callable on its transaction executor; the begin and end
        // calls inside the Callable open and close the actual transaction.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in the outer finally, after
                // endTransaction, so the shared statement becomes available again even when the
                // delete or endTransaction throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    try {
                        // The returned count of removed rows is discarded; on an empty table
                        // nothing is deleted and the transaction still commits.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<Story> stories, Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All rows share one transaction: if the third of five stories throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back the first
                    // two as well. An empty list executes no insert and commits an empty
                    // transaction.
                    __insertionAdapterOfStory.insert(stories);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * withTransaction suspends the caller until the block finishes, and any writes that block
     * makes through this DAO's suspend methods run inside that one transaction, committing or
     * rolling back together.
     */
    @Override
    public Object insertAllInTransaction(List<Story> stories, Continuation<? super Unit> $completion) {
        // Unlike insertAll, this passes insertAllDefault as the block to withTransaction.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertAllDefault(stories, __cont), $completion);
    }

    @Override
    public LiveData<List<Story>> getAllStories() {
        final String _sql = "SELECT * FROM stories";
        // Acquired with zero bind arguments and kept for the whole life of the LiveData; every
        // rerun of the Callable reuses this same query object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes only the stories table; false means the query itself is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"stories"}, false, new Callable<List<Story>>() {
            @Override
            public List<Story> call() throws Exception {
                // With false the cursor is not first copied into memory; it is read directly and
                // closed in the finally below, even if a column lookup throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved by column name on each run, so the SELECT * column
                    // order does not matter; an absent column makes getColumnIndexOrThrow throw
                    // before any row is read.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        final List<StoryContentItem> _tmpContent;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContent);
                        }
                        // The raw content text, possibly null, goes to the converter's String
                        // overload, which builds the list handed to the Story constructor.
                        _tmpContent = __storyContentConverter.fromStoryContent(_tmp);
                        final Story _item = new Story(_tmpId,_tmpDate,_tmpUrl,_tmpTitle,_tmpDescription,_tmpIcon,_tmpCover,_tmpAuthor,_tmpData,_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Release is tied to garbage collection of this Callable rather than to a single
                // run, since the LiveData may rerun the query at any time.
                _statement.release();
            }
        });
    }
}
