package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.Story;
import com.dalridex.room.entities.StoryContentConverter;
import com.dalridex.room.entities.StoryContentItem;

import f3.l0_2;
import f3.m0_2;
import f3.p0_2;
import f3.v0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import td.Unit;

import wd.Continuation;

/**
 * Every write runs its statement after __db.e() and keeps __db.i() in a finally. __db.C() is
 * reached only when nothing before it threw.
 */
public final class StoryDaoImpl implements StoryDao {
    private final l0_2 __db;

    private final f3.k_2<Story> __insertionAdapterOfStory;

    private final StoryContentConverter __storyContentConverter = new StoryContentConverter();

    private final v0_2 __preparedStmtOfDeleteAll;

    public StoryDaoImpl(l0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfStory = new f3.k_2<Story>(__db) {
            @Override
            public String e() {
                // OR REPLACE: a row that conflicts on a uniqueness constraint is replaced, so
                // writing a story again overwrites all ten columns.
                return "INSERT OR REPLACE INTO `stories` (`id`,`date`,`url`,`title`,`description`,`icon`,`cover`,`author`,`data`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(j3.m_2 statement, Story entity) {
                // Parameter indices are 1-based and follow the column order of the SQL above. A
                // null field binds through p0 instead of u.
                if (entity.getId() == null) {
                    statement.p0(1);
                } else {
                    statement.u(1, entity.getId());
                }
                if (entity.getDate() == null) {
                    statement.p0(2);
                } else {
                    statement.u(2, entity.getDate());
                }
                if (entity.getUrl() == null) {
                    statement.p0(3);
                } else {
                    statement.u(3, entity.getUrl());
                }
                if (entity.getTitle() == null) {
                    statement.p0(4);
                } else {
                    statement.u(4, entity.getTitle());
                }
                if (entity.getDescription() == null) {
                    statement.p0(5);
                } else {
                    statement.u(5, entity.getDescription());
                }
                if (entity.getIcon() == null) {
                    statement.p0(6);
                } else {
                    statement.u(6, entity.getIcon());
                }
                if (entity.getCover() == null) {
                    statement.p0(7);
                } else {
                    statement.u(7, entity.getCover());
                }
                if (entity.getAuthor() == null) {
                    statement.p0(8);
                } else {
                    statement.u(8, entity.getAuthor());
                }
                if (entity.getData() == null) {
                    statement.p0(9);
                } else {
                    statement.u(9, entity.getData());
                }
                // content is the only converted column. The list becomes one String, and a null
                // result is bound like any other null field.
                final String _tmp = __storyContentConverter.fromStoryContent(entity.getContent());
                if (_tmp == null) {
                    statement.p0(10);
                } else {
                    statement.u(10, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new v0_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM stories";
                return _query;
            }
        };
    }

    /**
     * @return List of required type converters, can be empty
     */
    public static List<Class<?>> getRequiredConverters() {
        // StoryContentConverter is held as a field, so no converter classes are listed.
        return Collections.emptyList();
    }

    private Object insertAllDefault(final List<Story> stories,
                                    Continuation<? super Unit> $completion) {
        // Passes this DAO to the shared default implementation in StoryDao.Defaults.
        return StoryDao.Defaults.insertAll(StoryDaoImpl.this, stories, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return f3.f_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is borrowed here and handed back through h in the outer finally,
                // even when w or i throws.
                final j3.m_2 _stmt = __preparedStmtOfDeleteAll.b();
                __db.e();
                try {
                    try {
                        _stmt.w();
                        // Reached only if w returned normally; i runs in either case.
                        __db.C();
                        return Unit.a;
                    } finally {
                        __db.i();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.h(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<Story> stories, Continuation<? super Unit> $completion) {
        return f3.f_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.e();
                try {
                    // The whole list goes through one j call inside a single e/i pair. If j throws
                    // partway, C is skipped.
                    __insertionAdapterOfStory.j(stories);
                    __db.C();
                    return Unit.a;
                } finally {
                    __db.i();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAllInTransaction(List<Story> stories, Continuation<? super Unit> $completion) {
        // Unlike insertAll, this passes insertAllDefault as the block to m0_2.d.
        return m0_2.d(__db, (__cont) -> insertAllDefault(stories, __cont), $completion);
    }

    @Override
    public LiveData<List<Story>> getAllStories() {
        final String _sql = "SELECT * FROM stories";
        // Zero bind arguments, because the query has no placeholders.
        final p0_2 _statement = p0_2.d(_sql, 0);
        // The table listed here must be the one the query reads.
        return __db.m().e(new String[]{"stories"}, false, new Callable<List<Story>>() {
            @Override
            public List<Story> call() throws Exception {
                final Cursor _cursor = h3.b_2.b(__db, _statement, false, null);
                try {
                    // Indices are looked up by name once per query, not per row, so the column
                    // order of SELECT * does not matter.
                    final int _cursorIndexOfId = h3.a_2.d(_cursor, "id");
                    final int _cursorIndexOfDate = h3.a_2.d(_cursor, "date");
                    final int _cursorIndexOfUrl = h3.a_2.d(_cursor, "url");
                    final int _cursorIndexOfTitle = h3.a_2.d(_cursor, "title");
                    final int _cursorIndexOfDescription = h3.a_2.d(_cursor, "description");
                    final int _cursorIndexOfIcon = h3.a_2.d(_cursor, "icon");
                    final int _cursorIndexOfCover = h3.a_2.d(_cursor, "cover");
                    final int _cursorIndexOfAuthor = h3.a_2.d(_cursor, "author");
                    final int _cursorIndexOfData = h3.a_2.d(_cursor, "data");
                    final int _cursorIndexOfContent = h3.a_2.d(_cursor, "content");
                    // The capacity is the row count. An empty table yields an empty list, never
                    // null.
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
                        // The converter is called even when the column is NULL, and then receives
                        // null.
                        _tmpContent = __storyContentConverter.fromStoryContent(_tmp);
                        // Arguments follow the Story constructor order. Every string field may be
                        // null here.
                        final Story _item = new Story(_tmpId,_tmpDate,_tmpUrl,_tmpTitle,_tmpDescription,_tmpIcon,_tmpCover,_tmpAuthor,_tmpData,_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even if a read or the converter
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // _statement is built once per getAllStories call and is released only when this
                // Callable is finalized, not after each run.
                _statement.m();
            }
        });
    }
}
