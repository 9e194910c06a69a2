/*
 * Carries out InstalledSelverioDao's two writes on installed_ralsavik. insert stores one record
 * through an insertion adapter built in the constructor, and deleteAll empties the table through a
 * shared prepared DELETE. Both return whatever CoroutinesRoom.execute returns, so a caller may get
 * Kotlin's suspension marker and receive Unit later through the continuation.
 */
package app.data;

import com.dalridex.room.entities.InstalledSelverio;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes to the installed_ralsavik table. Each write runs inside a Callable given to CoroutinesRoom.execute
 * together with the caller's continuation.
 */
public final class InstalledSelverioDaoImpl implements InstalledSelverioDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<InstalledSelverio> __insertionAdapterOfInstalledSelverio;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InstalledSelverioDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstalledSelverio = new androidx.room.EntityInsertionAdapter<InstalledSelverio>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that conflicts on a unique key removes the stored row
        // and takes its place, with all five columns.
        return "INSERT OR REPLACE INTO `installed_ralsavik` (`uniqueName`,`name`,`hash`,`number`,`index`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, InstalledSelverio entity) {
        if (entity.getUniqueName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUniqueName());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash());
        }
        // number and index are primitives bound as longs, so these two columns never receive NULL
        // from this adapter.
        statement.bindLong(4, entity.getNumber());
        statement.bindLong(5, entity.getIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM installed_ralsavik";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final kotlin.coroutines.Continuation<? super Unit> continuation) {
    // The true argument tells Room the callable runs in a transaction, matching the begin and end
    // calls inside it.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired inside the callable and released in finally, so the shared statement is
        // returned on the coroutine's thread even when the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final InstalledSelverio installedSelverio,
      final kotlin.coroutines.Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls
        // the insert back and the failure reaches the continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInstalledSelverio.insert(installedSelverio);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
