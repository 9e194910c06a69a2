package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.Support;
import com.dalridex.room.entities.SupportHowToUse;
import com.dalridex.room.entities.SupportTopic;
import com.dalridex.room.entities.SupportTopicConverter;

import f3.l0_2;
import f3.m0_2;
import f3.p0_2;
import f3.v0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import td.Unit;

import wd.Continuation;

/**
 * getSupport reads a single Support, and the write path replaces rows on conflict.
 */
public final class SupportDaoImpl implements SupportDao {
    private final l0_2 __db;

    private final f3.k_2<Support> __insertionAdapterOfSupport;

    private final f3.k_2<Support> __insertionAdapterOfSupport_1;

    private final SupportTopicConverter __supportTopicConverter = new SupportTopicConverter();

    private final v0_2 __preparedStmtOfDeleteSupport;

    public SupportDaoImpl(l0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSupport = new f3.k_2<Support>(__db) {
            @Override
            public String e() {
                return "INSERT OR ABORT INTO `support` (`title`,`topics`,`howtouse_image`,`howtouse_video`,`howtouse_title`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void i(j3.m_2 statement, Support entity) {
                if (entity.getTitle() == null) {
                    statement.p0(1);
                } else {
                    statement.u(1, entity.getTitle());
                }
                // topics is stored as one String column produced by SupportTopicConverter. A null
                // result binds NULL.
                final String _tmp = __supportTopicConverter.toString(entity.getTopics());
                if (_tmp == null) {
                    statement.p0(2);
                } else {
                    statement.u(2, _tmp);
                }
                // howtouse is flattened into the three howtouse_* columns. When it is null, all
                // three are bound to NULL, so all five parameters are set on every call.
                final SupportHowToUse _tmpHowtouse = entity.getHowtouse();
                if (_tmpHowtouse != null) {
                    if (_tmpHowtouse.getImage() == null) {
                        statement.p0(3);
                    } else {
                        statement.u(3, _tmpHowtouse.getImage());
                    }
                    if (_tmpHowtouse.getVideo() == null) {
                        statement.p0(4);
                    } else {
                        statement.u(4, _tmpHowtouse.getVideo());
                    }
                    if (_tmpHowtouse.getTitle() == null) {
                        statement.p0(5);
                    } else {
                        statement.u(5, _tmpHowtouse.getTitle());
                    }
                } else {
                    statement.p0(3);
                    statement.p0(4);
                    statement.p0(5);
                }
            }
        };
        // OR REPLACE variant. insertSupport uses this one, so a conflicting row is replaced
        // instead of the insert failing.
        this.__insertionAdapterOfSupport_1 = new f3.k_2<Support>(__db) {
            @Override
            public String e() {
                return "INSERT OR REPLACE INTO `support` (`title`,`topics`,`howtouse_image`,`howtouse_video`,`howtouse_title`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void i(j3.m_2 statement, Support entity) {
                if (entity.getTitle() == null) {
                    statement.p0(1);
                } else {
                    statement.u(1, entity.getTitle());
                }
                final String _tmp = __supportTopicConverter.toString(entity.getTopics());
                if (_tmp == null) {
                    statement.p0(2);
                } else {
                    statement.u(2, _tmp);
                }
                // Same flattening as the adapter above; when howtouse is null, indices 3 to 5 are
                // bound to NULL.
                final SupportHowToUse _tmpHowtouse = entity.getHowtouse();
                if (_tmpHowtouse != null) {
                    if (_tmpHowtouse.getImage() == null) {
                        statement.p0(3);
                    } else {
                        statement.u(3, _tmpHowtouse.getImage());
                    }
                    if (_tmpHowtouse.getVideo() == null) {
                        statement.p0(4);
                    } else {
                        statement.u(4, _tmpHowtouse.getVideo());
                    }
                    if (_tmpHowtouse.getTitle() == null) {
                        statement.p0(5);
                    } else {
                        statement.u(5, _tmpHowtouse.getTitle());
                    }
                } else {
                    statement.p0(3);
                    statement.p0(4);
                    statement.p0(5);
                }
            }
        };
        this.__preparedStmtOfDeleteSupport = new v0_2(__db) {
            @Override
            public String e() {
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
     * Despite its name, this delegates to refreshAll in SupportDao.Defaults.
     */
    private Object insertSupportDefault(final Support support,
                                        Continuation<? super Unit> $completion) {
        return SupportDao.Defaults.refreshAll(SupportDaoImpl.this, support, $completion);
    }

    @Override
    public Object deleteSupport(Continuation<? super Unit> $completion) {
        return f3.f_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is borrowed here and handed back through h in the outer finally,
                // even when w or i throws.
                final j3.m_2 _stmt = __preparedStmtOfDeleteSupport.b();
                __db.e();
                try {
                    try {
                        _stmt.w();
                        __db.C();
                        return Unit.a;
                    } finally {
                        __db.i();
                    }
                } finally {
                    __preparedStmtOfDeleteSupport.h(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<Support> getSupport() {
        final String _sql = "SELECT * FROM support";
        final p0_2 _statement = p0_2.d(_sql, 0);
        return __db.m().e(new String[]{"support"}, false, new Callable<Support>() {
            @Override
            public Support call() throws Exception {
                final Cursor _cursor = h3.b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = h3.a_2.d(_cursor, "title");
                    final int _cursorIndexOfTopics = h3.a_2.d(_cursor, "topics");
                    final int _cursorIndexOfImage = h3.a_2.d(_cursor, "howtouse_image");
                    final int _cursorIndexOfVideo = h3.a_2.d(_cursor, "howtouse_video");
                    // The howtouse_title index is kept apart from the top-level title index.
                    final int _cursorIndexOfTitle_1 = h3.a_2.d(_cursor, "howtouse_title");
                    final Support _result;
                    // Only the first row is read. Extra rows are ignored, and an empty table
                    // yields null.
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
                        // The converter is called even when topics is NULL, and then receives
                        // null.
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
                        // Always built, even when all three columns are NULL. A Support written
                        // with a null howtouse therefore reads back with a non-null one holding
                        // nulls.
                        _tmpHowtouse = new SupportHowToUse(_tmpImage,_tmpVideo,_tmpTitle_1);
                        // The constructor order is title, howtouse, topics, which differs from the
                        // column order.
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
                // Released only when this Callable is finalized, because the statement is reused
                // across runs.
                _statement.m();
            }
        });
    }

    @Override
    public Object updateSupport(final Support support, Continuation<? super Unit> $completion) {
        // The block given to m0_2.d goes through insertSupportDefault, and from there to
        // refreshAll.
        return m0_2.d(__db, (__cont) -> insertSupportDefault(support, __cont), $completion);
    }

    @Override
    public Object insertSupport(final Support support, Continuation<? super Unit> $completion) {
        return f3.f_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.e();
                try {
                    // A single entity goes to k on the OR REPLACE adapter. C is skipped if k
                    // throws.
                    __insertionAdapterOfSupport_1.k(support);
                    __db.C();
                    return Unit.a;
                } finally {
                    __db.i();
                }
            }
        }, $completion);
    }
}
