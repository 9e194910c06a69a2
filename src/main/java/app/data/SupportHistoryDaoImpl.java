package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.SupportHistory;

import f3.l0_2;
import f3.p0_2;
import f3.v0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import td.Unit;

import wd.Continuation;

/**
 * Entries have a single column, title, and both writes below match on it.
 */
public final class SupportHistoryDaoImpl implements SupportHistoryDao {
    private final l0_2 __db;

    private final f3.k_2<SupportHistory> __insertionAdapterOfSupportHistory;

    private final f3.j_2<SupportHistory> __deletionAdapterOfSupportHistory;

    private final v0_2 __preparedStmtOfDeleteAll;

    public SupportHistoryDaoImpl(l0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSupportHistory = new f3.k_2<SupportHistory>(__db) {
            @Override
            public String e() {
                // OR REPLACE: a title that conflicts with an existing row replaces that row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `supportHistory` (`title`) VALUES (?)";
            }

            @Override
            public void i(j3.m_2 statement, SupportHistory entity) {
                if (entity.getTitle() == null) {
                    statement.p0(1);
                } else {
                    statement.u(1, entity.getTitle());
                }
            }
        };
        this.__deletionAdapterOfSupportHistory = new f3.j_2<SupportHistory>(__db) {
            @Override
            public String e() {
                // A null title binds NULL, and in SQL `title` = NULL matches no row, so such an
                // entry is never deleted.
                return "DELETE FROM `supportHistory` WHERE `title` = ?";
            }

            @Override
            public void i(j3.m_2 statement, SupportHistory entity) {
                if (entity.getTitle() == null) {
                    statement.p0(1);
                } else {
                    statement.u(1, entity.getTitle());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new v0_2(__db) {
            @Override
            public String e() {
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
        // Zero bind arguments, because the query has no placeholders.
        final p0_2 _statement = p0_2.d(_sql, 0);
        return __db.m().e(new String[]{"supportHistory"}, false, new Callable<List<SupportHistory>>() {
            @Override
            public List<SupportHistory> call() throws Exception {
                final Cursor _cursor = h3.b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = h3.a_2.d(_cursor, "title");
                    // An empty table yields an empty list, never null.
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
                    // Closed in finally, so the cursor is released even if a read throws.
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
    public Object deleteHistory(final SupportHistory history,
                                Continuation<? super Unit> $completion) {
        return f3.f_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.e();
                try {
                    // Only rows whose title equals history's title are removed. C is skipped if j
                    // throws.
                    __deletionAdapterOfSupportHistory.j(history);
                    __db.C();
                    return Unit.a;
                } finally {
                    __db.i();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertHistory(final SupportHistory history,
                                Continuation<? super Unit> $completion) {
        return f3.f_2.a(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.e();
                try {
                    // A single entity goes to k inside its own e/i pair.
                    __insertionAdapterOfSupportHistory.k(history);
                    __db.C();
                    return Unit.a;
                } finally {
                    __db.i();
                }
            }
        }, $completion);
    }
}
