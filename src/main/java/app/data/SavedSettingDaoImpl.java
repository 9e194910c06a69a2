/*
 * Keeps saved settings in saved_settings, where each row holds a MAC address, a uuid and a data
 * blob, any of which may be null. insert() writes one row in its own transaction.
 * findByMacAddress() queries on the calling thread and copies each matching row into a new
 * SavedSetting. Both methods first check, through Room, that they are not called from inside a
 * suspending transaction.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalridex.room.entities.SavedSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SavedSettingDaoImpl implements SavedSettingDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<SavedSetting> __insertionAdapterOfSavedSetting;

  public SavedSettingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a uniqueness constraint is replaced rather
    // than rejected.
    this.__insertionAdapterOfSavedSetting = new androidx.room.EntityInsertionAdapter<SavedSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `saved_settings` (`mac_address`,`uuid`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SavedSetting entity) {
        // Each nullable field binds NULL explicitly, because bindString and bindBlob do not take
        // null.
        if (entity.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMacAddress());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          // The data bytes are stored unchanged as a blob.
          statement.bindBlob(3, entity.getData());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SavedSetting savedSetting) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedSetting.insert(savedSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SavedSetting> findByMacAddress(final String macAddress) {
    final String _sql = "SELECT * FROM saved_settings WHERE mac_address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null macAddress binds NULL. Because mac_address = NULL is never true in SQL, the result is
    // then an empty list, even when some rows have a NULL mac_address.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMacAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Sized to the row count. No match gives an empty list, never null.
      final List<SavedSetting> _result = new ArrayList<SavedSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedSetting _item;
        final String _tmpMacAddress;
        // Each column is null-checked before it is read, so a NULL column stays null in the
        // SavedSetting.
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _item = new SavedSetting(_tmpMacAddress,_tmpUuid,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
