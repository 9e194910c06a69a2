/*
 * Reads and writes discovered cube rows in the discovered_cubes table through Room. The
 * constructor builds one reusable adapter or shared statement per kind of write: an insert that
 * skips conflicting rows, a delete and an update keyed by mac_address, and a delete that clears
 * the table. Each write method opens its own transaction and commits only if the adapter call
 * returns without throwing. getSettingsForCube pairs each cube row with its saved_settings rows,
 * matched by MAC address, and fillSavedSettings loads those rows with batched IN queries into
 * lists the caller has already keyed.
 */
package app.data;

import android.database.Cursor;

import com.dalridex.room.entities.DiscoveredCube;
import com.dalridex.room.entities.SavedSetting;
import com.dalridex.room.entities.SettingsForCube;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DiscoveredCubeDaoImpl implements DiscoveredCubeDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<DiscoveredCube> __insertionAdapterOfDiscoveredCube;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DiscoveredCube> __deletionAdapterOfDiscoveredCube;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DiscoveredCube> __updateAdapterOfDiscoveredCube;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DiscoveredCubeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscoveredCube = new androidx.room.EntityInsertionAdapter<DiscoveredCube>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness or primary-key constraint is skipped
        // without an error, and the stored row keeps its old name and last_active.
        return "INSERT OR IGNORE INTO `discovered_cubes` (`mac_address`,`name`,`last_active`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DiscoveredCube entity) {
        if (entity.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMacAddress());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // last_active is stored as an integer, true as 1 and false as 0; the readers below map any
        // nonzero value back to true.
        final int _tmp;
        _tmp = entity.getLastActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfDiscoveredCube = new androidx.room.EntityDeletionOrUpdateAdapter<DiscoveredCube>(__db) {
      @Override
      public String createQuery() {
        // Only the MAC identifies the row to delete, so an entity whose name or last_active
        // differs from the stored row still deletes it.
        return "DELETE FROM `discovered_cubes` WHERE `mac_address` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DiscoveredCube entity) {
        if (entity.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMacAddress());
        }
      }
    };
    this.__updateAdapterOfDiscoveredCube = new androidx.room.EntityDeletionOrUpdateAdapter<DiscoveredCube>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an error instead of
        // being skipped.
        return "UPDATE OR ABORT `discovered_cubes` SET `mac_address` = ?,`name` = ?,`last_active` = ? WHERE `mac_address` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DiscoveredCube entity) {
        if (entity.getMacAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMacAddress());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp;
        _tmp = entity.getLastActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The same MAC fills both the SET value and the WHERE key, so the matched row's key is
        // rewritten to itself and only name and last_active change in effect.
        if (entity.getMacAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMacAddress());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discovered_cubes";
        return _query;
      }
    };
  }

  /**
   * Fills the lists already stored in _map in place with the saved_settings rows whose mac_address
   * equals a key, and returns nothing. The caller must put one list per key beforehand, and rows
   * for MACs not in the map are dropped.
   */
  private void fillSavedSettings(androidx.collection.ArrayMap<String, ArrayList<SavedSetting>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound parameters
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<SavedSetting>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SavedSetting>>(
          999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillSavedSettings(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<SavedSetting>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; with an exact multiple of 999 keys _tmpIndex is 0 here, so
      // no empty query is issued.
      if(_tmpIndex > 0) {
        fillSavedSettings(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key, e.g. 3 keys give "IN (?,?,?)".
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mac_address`,`uuid`,`data` FROM `saved_settings` WHERE `mac_address` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Parameters are bound in key-set iteration order, starting at position 1 as SQLite numbers
    // them.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mac_address");
      // If the result has no mac_address column, the lists are left as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT above names mac_address, uuid and data in
      // that order.
      final int _cursorIndexOfMacAddress = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfData = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The lookup is an exact string match against the map's keys, so a row whose MAC was not
          // requested gets null here and is skipped.
          final ArrayList<SavedSetting> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SavedSetting _item_1;
            final String _tmpMacAddress;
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
            _item_1 = new SavedSetting(_tmpMacAddress,_tmpUuid,_tmpData);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every column read or written here is a plain string, integer or
   * blob.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<DiscoveredCube> getAllCubes() {
    final String _sql = "SELECT * FROM discovered_cubes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMacAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_active");
      final List<DiscoveredCube> _result = new ArrayList<DiscoveredCube>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscoveredCube _item;
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpLastActive;
        final int _tmp;
        // A NULL last_active reads as 0 through getInt and so becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfLastActive);
        _tmpLastActive = _tmp != 0;
        _item = new DiscoveredCube(_tmpMacAddress,_tmpName,_tmpLastActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's query pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<DiscoveredCube> discoveredCubes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscoveredCube.insert(discoveredCubes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCube(final DiscoveredCube discoveredCube) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDiscoveredCube.insertAndReturnId(discoveredCube);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCube(final DiscoveredCube discoveredCube) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDiscoveredCube.handle(discoveredCube);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SettingsForCube> getSettingsForCube(final String mac) {
    final String _sql = "SELECT * FROM discovered_cubes WHERE mac_address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfMacAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_active");
      // First pass collects the keys whose saved settings are loaded before the rows are built
      final androidx.collection.ArrayMap<String, ArrayList<SavedSetting>> _collectionSavedSettings = new androidx.collection.ArrayMap<String, ArrayList<SavedSetting>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfMacAddress)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfMacAddress);
          ArrayList<SavedSetting> _tmpSavedSettingsCollection = _collectionSavedSettings.get(_tmpKey);
          if (_tmpSavedSettingsCollection == null) {
            _tmpSavedSettingsCollection = new ArrayList<SavedSetting>();
            _collectionSavedSettings.put(_tmpKey, _tmpSavedSettingsCollection);
          }
        }
      }
      // Rewinds the cursor to before the first row, so the second loop sees every row again after
      // the key-collecting pass.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, so the lists attached to each result are already filled.
      fillSavedSettings(_collectionSavedSettings);
      final List<SettingsForCube> _result = new ArrayList<SettingsForCube>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SettingsForCube _item;
        final DiscoveredCube _tmpDiscoveredCube;
        // The cube is null only when all three columns are NULL; otherwise missing strings become
        // null and a NULL last_active becomes false.
        if (_cursor.isNull(_cursorIndexOfMacAddress) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastActive)) {
          _tmpDiscoveredCube = null;
        } else {
          final String _tmpMacAddress;
          if (_cursor.isNull(_cursorIndexOfMacAddress)) {
            _tmpMacAddress = null;
          } else {
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpLastActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLastActive);
          _tmpLastActive = _tmp != 0;
          _tmpDiscoveredCube = new DiscoveredCube(_tmpMacAddress,_tmpName,_tmpLastActive);
        }
        final ArrayList<SavedSetting> _tmpSavedSettingsCollection_1;
        final String _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMacAddress);
          _tmpSavedSettingsCollection_1 = _collectionSavedSettings.get(_tmpKey_1);
        } else {
          _tmpSavedSettingsCollection_1 = null;
        }
        ArrayList<SavedSetting> _tmp_1 = _tmpSavedSettingsCollection_1;
        // A row with a NULL MAC has no entry in the map and gets a fresh empty list, so callers
        // never receive null settings.
        if (_tmp_1 == null) {
          _tmp_1 = new ArrayList<SavedSetting>();
        }
        _item = new SettingsForCube();
        _item.setDiscoveredCube(_tmpDiscoveredCube);
        _item.setSavedSettings(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally, so
    // it returns to the pool even if the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
