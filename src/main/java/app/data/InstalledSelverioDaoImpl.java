package app.data;

import com.dalridex.room.entities.InstalledSelverio;

import f3.l0_2;
import f3.v0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import td.a0_2;

/**
 * Writes to the installed_ralsavik table. Each write runs inside a Callable given to f3.f_2.a
 * together with the caller's continuation.
 */
public final class InstalledSelverioDaoImpl implements InstalledSelverioDao {
  private final l0_2 __db;

  private final f3.k_2<InstalledSelverio> __insertionAdapterOfInstalledSelverio;

  private final v0_2 __preparedStmtOfDeleteAll;

  public InstalledSelverioDaoImpl(l0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstalledSelverio = new f3.k_2<InstalledSelverio>(__db) {
      @Override
      public String e() {
        // With OR REPLACE, a conflicting row is replaced as a whole, so none of its old column
        // values survive.
        return "INSERT OR REPLACE INTO `installed_ralsavik` (`uniqueName`,`name`,`hash`,`number`,`index`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void i(j3.m_2 statement, InstalledSelverio entity) {
        if (entity.getUniqueName() == null) {
          statement.p0(1);
        } else {
          statement.u(1, entity.getUniqueName());
        }
        if (entity.getName() == null) {
          statement.p0(2);
        } else {
          statement.u(2, entity.getName());
        }
        if (entity.getHash() == null) {
          statement.p0(3);
        } else {
          statement.u(3, entity.getHash());
        }
        // number and index are bound directly as integers and have no null case.
        statement.S(4, entity.getNumber());
        statement.S(5, entity.getIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new v0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM installed_ralsavik";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final wd.d_2<? super a0_2> continuation) {
    return f3.f_2.a(__db, true, new Callable<a0_2>() {
      @Override
      public a0_2 call() {
        // The statement is handed back in the finally block even when the delete throws.
        final j3.m_2 _stmt = __preparedStmtOfDeleteAll.b();
        __db.e();
        try {
          _stmt.w();
          __db.C();
          return a0_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteAll.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final InstalledSelverio installedSelverio,
      final wd.d_2<? super a0_2> continuation) {
    return f3.f_2.a(__db, true, new Callable<a0_2>() {
      @Override
      public a0_2 call() {
        __db.e();
        try {
          __insertionAdapterOfInstalledSelverio.k(installedSelverio);
          __db.C();
          return a0_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}
