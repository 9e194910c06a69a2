/*
 * Stores the screensaver list in one table, where updates match rows by id, and exposes the list
 * as LiveData. Inserts, updates and the delete-all each run their statement in their own
 * transaction on Room's coroutine executor. refreshAll wraps the interface's default refreshAll
 * body in one outer transaction. getScreensavers re-reads the whole table each time Room's
 * invalidation tracker reports a change to screensavers.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.dalridex.room.entities.Screensaver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScreensaverDaoImpl implements ScreensaverDao {
  private final RoomDatabase __db;

  /**
   * These statements are built once in the constructor and bound per entity on each call.
   */
  private final androidx.room.EntityInsertionAdapter<Screensaver> __insertionAdapterOfScreensaver;

  private final androidx.room.EntityDeletionOrUpdateAdapter<Screensaver> __updateAdapterOfScreensaver;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScreensavers;

  public ScreensaverDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a screensaver that clashes with an existing row on a uniqueness
    // constraint replaces that row instead of failing.
    this.__insertionAdapterOfScreensaver = new androidx.room.EntityInsertionAdapter<Screensaver>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `screensavers` (`id`,`date`,`title`,`icon`,`cover`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Screensaver entity) {
        bindScreensaver(statement, entity);
      }
    };
    // The row is selected by id through the WHERE clause.
    this.__updateAdapterOfScreensaver = new androidx.room.EntityDeletionOrUpdateAdapter<Screensaver>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `screensavers` SET `id` = ?,`date` = ?,`title` = ?,`icon` = ?,`cover` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Screensaver entity) {
        bindScreensaver(statement, entity);
        // Parameter 7 is the WHERE id. With "s1" bound at 1 and 7, the row with id "s1" gets its
        // other five columns overwritten and keeps its id.
        statement.bindString(7, entity.getId());
      }
    };
    // No WHERE clause, so this empties the table.
    this.__preparedStmtOfDeleteScreensavers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM screensavers";
        return _query;
      }
    };
  }

  /**
   * Shared by insert and update so both bind the six columns in the same order. Every column goes
   * through bindString, so each field must be non-null when written.
   */
  private static void bindScreensaver(androidx.sqlite.db.SupportSQLiteStatement statement, Screensaver entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getDate());
    statement.bindString(3, entity.getTitle());
    statement.bindString(4, entity.getIcon());
    statement.bindString(5, entity.getCover());
    statement.bindString(6, entity.getData());
  }

  /**
   * Returns an empty list because this DAO takes no converters from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Calls the interface's default refreshAll with this DAO. refreshAll's lambda calls it inside
   * the outer transaction.
   */
  private Object refreshAllDefault(List<Screensaver> list, Continuation<? super Unit> continuation) {
    return ScreensaverDao.DefaultImpls.refreshAll(this, list, continuation);
  }

  @Override
  public Object insertScreensavers(final List<Screensaver> screensavers,
      final Continuation<? super Unit> continuation) {
    // The whole list is inserted in one transaction. If any row fails, the rows inserted before it
    // are rolled back too.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScreensaver.insert(screensavers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateScreensavers(final List<Screensaver> screensavers,
      final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update once per screensaver. Ones whose id matches
          // no row change nothing, and the changed-row count is dropped.
          __updateAdapterOfScreensaver.handleMultiple(screensavers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteScreensavers(final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction opens and released in finally after it closes, so the
        // shared statement is returned even when the delete fails.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreensavers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteScreensavers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object refreshAll(final List<Screensaver> screensavers,
      final Continuation<? super Unit> continuation) {
    // Any write of this DAO that the default body calls joins this transaction, so its steps
    // commit together or are all rolled back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ScreensaverDaoImpl.this.refreshAllDefault(screensavers, __cont), continuation);
  }

  @Override
  public LiveData<List<Screensaver>> getScreensavers() {
    final String _sql = "SELECT * FROM screensavers";
    // Acquired once and reused for every re-query the LiveData makes; it is released in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"screensavers"}, false, new Callable<List<Screensaver>>() {
      @Override
      public List<Screensaver> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query rather than once per row.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<Screensaver> _result = new ArrayList<Screensaver>(_cursor.getCount());
          // An empty table gives an empty list rather than null.
          while(_cursor.moveToNext()) {
            _result.add(new Screensaver(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDate), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfIcon), _cursor.getString(_cursorIndexOfCover), _cursor.getString(_cursorIndexOfData)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the query's lifetime to the callable, which the LiveData holds.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
