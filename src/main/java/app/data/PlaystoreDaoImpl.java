/*
 * Stores and observes cached playstore content in five tables: main banner, promo photos, video
 * carousels, store carousels and a "more" carousel. Each insert, update and delete runs through
 * write() or delete(), which execute one statement in its own transaction on Room's coroutine
 * executor. Each LiveData getter goes through observe(), which re-reads its table whenever Room's
 * invalidation tracker reports a change to it. Insert and update statements are built once in the
 * constructor and bound per entity. The refresh methods wrap the interface's default bodies in one
 * outer transaction.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalridex.room.entities.PlaystoreCarouselMore;
import com.dalridex.room.entities.PlaystoreCarouselMoreSelverioNameConverter;
import com.dalridex.room.entities.PlaystoreCarouselStore;
import com.dalridex.room.entities.PlaystoreCarouselStoreSelverioNameConverter;
import com.dalridex.room.entities.PlaystoreMainBanner;
import com.dalridex.room.entities.PlaystorePromoPhoto;
import com.dalridex.room.entities.PlaystoreVideoCarousel;
import com.dalridex.room.entities.PlaystoreVideoCarouselClipConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the five playstore tables. The list columns (video, children) are stored as
 * JSON text through the playstore converters.
 */
public final class PlaystoreDaoImpl implements PlaystoreDao {
  private final RoomDatabase __db;

  /**
   * One converter per list column. Each is used both by the bind code on write and by the readers
   * on read, so the same converter writes and parses a given column.
   */
  private final PlaystoreVideoCarouselClipConverter __videoConverter = new PlaystoreVideoCarouselClipConverter();

  private final PlaystoreCarouselStoreSelverioNameConverter __storeConverter = new PlaystoreCarouselStoreSelverioNameConverter();

  private final PlaystoreCarouselMoreSelverioNameConverter __moreConverter = new PlaystoreCarouselMoreSelverioNameConverter();

  /**
   * Only the banner and the "more" carousel have update adapters, because only those two tables
   * have update methods here.
   */
  private final EntityInsertionAdapter<PlaystoreMainBanner> __insertionAdapterOfPlaystoreMainBanner;

  private final EntityDeletionOrUpdateAdapter<PlaystoreMainBanner> __updateAdapterOfPlaystoreMainBanner;

  private final EntityInsertionAdapter<PlaystorePromoPhoto> __insertionAdapterOfPlaystorePromoPhoto;

  private final EntityInsertionAdapter<PlaystoreVideoCarousel> __insertionAdapterOfPlaystoreVideoCarousel;

  private final EntityInsertionAdapter<PlaystoreCarouselStore> __insertionAdapterOfPlaystoreCarouselStore;

  private final EntityInsertionAdapter<PlaystoreCarouselMore> __insertionAdapterOfPlaystoreCarouselMore;

  private final EntityDeletionOrUpdateAdapter<PlaystoreCarouselMore> __updateAdapterOfPlaystoreCarouselMore;

  /**
   * One shared DELETE per table. Each is compiled once and lent out to delete() through acquire
   * and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMainBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeletePromoPhotos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoCarousels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCarouselStores;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCarouselMore;

  public PlaystoreDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any row that clashes on a uniqueness constraint and inserts the
    // new one, so re-inserting a banner overwrites it instead of failing.
    this.__insertionAdapterOfPlaystoreMainBanner = new EntityInsertionAdapter<PlaystoreMainBanner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playstore_main_banner` (`title`,`description`,`icon`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaystoreMainBanner entity) {
        bindMainBanner(statement, entity);
      }
    };
    // The WHERE clause finds the row by the entity's own title. An entity whose title is in no row
    // updates nothing.
    this.__updateAdapterOfPlaystoreMainBanner = new EntityDeletionOrUpdateAdapter<PlaystoreMainBanner>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `playstore_main_banner` SET `title` = ?,`description` = ?,`icon` = ?,`image` = ? WHERE `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaystoreMainBanner entity) {
        bindMainBanner(statement, entity);
        // Parameter 5 is the WHERE title. With "Sale" bound at both 1 and 5, the row titled "Sale"
        // gets its other three columns replaced, and its title cannot change through this update.
        statement.bindString(5, entity.getTitle());
      }
    };
    this.__insertionAdapterOfPlaystorePromoPhoto = new EntityInsertionAdapter<PlaystorePromoPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playstore_promo_photos` (`title`,`image`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaystorePromoPhoto entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getImage());
        statement.bindString(3, entity.getName());
      }
    };
    this.__insertionAdapterOfPlaystoreVideoCarousel = new EntityInsertionAdapter<PlaystoreVideoCarousel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playstore_video_carousel` (`name`,`title`,`icon`,`description`,`genre`,`image`,`video`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaystoreVideoCarousel entity) {
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getIcon());
        statement.bindString(4, entity.getDescription());
        statement.bindString(5, entity.getGenre());
        statement.bindString(6, entity.getImage());
        // The clip list is written as one text value through the converter. getVideoCarousels
        // parses it back with the same converter.
        statement.bindString(7, __videoConverter.toString(entity.getVideo()));
      }
    };
    this.__insertionAdapterOfPlaystoreCarouselStore = new EntityInsertionAdapter<PlaystoreCarouselStore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playstore_carousel_store` (`title`,`icon`,`children`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaystoreCarouselStore entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getIcon());
        // children is written as one text value. getCarouselStores parses it back with
        // __storeConverter.
        statement.bindString(3, __storeConverter.toString(entity.getChildren()));
      }
    };
    this.__insertionAdapterOfPlaystoreCarouselMore = new EntityInsertionAdapter<PlaystoreCarouselMore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playstore_carousel_more` (`title`,`description`,`children`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaystoreCarouselMore entity) {
        bindCarouselMore(statement, entity);
      }
    };
    // Same scheme as the banner update: parameters 1 to 3 carry the new values and parameter 4 is
    // the title that selects the row.
    this.__updateAdapterOfPlaystoreCarouselMore = new EntityDeletionOrUpdateAdapter<PlaystoreCarouselMore>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `playstore_carousel_more` SET `title` = ?,`description` = ?,`children` = ? WHERE `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaystoreCarouselMore entity) {
        bindCarouselMore(statement, entity);
        statement.bindString(4, entity.getTitle());
      }
    };
    // None of these DELETEs has a WHERE clause, so each one empties its whole table.
    this.__preparedStmtOfDeleteMainBanner = deleteStatement(__db, "DELETE FROM playstore_main_banner");
    this.__preparedStmtOfDeletePromoPhotos = deleteStatement(__db, "DELETE FROM playstore_promo_photos");
    this.__preparedStmtOfDeleteVideoCarousels = deleteStatement(__db, "DELETE FROM playstore_video_carousel");
    this.__preparedStmtOfDeleteCarouselStores = deleteStatement(__db, "DELETE FROM playstore_carousel_store");
    this.__preparedStmtOfDeleteCarouselMore = deleteStatement(__db, "DELETE FROM playstore_carousel_more");
  }

  /**
   * Wraps a fixed SQL string in a SharedSQLiteStatement, which compiles it once and lets delete()
   * reuse the compiled statement across calls.
   */
  private static SharedSQLiteStatement deleteStatement(RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  /**
   * Shared by the banner insert and update so both bind the same four columns in the same order.
   * Every field goes to bindString as is, so each must be non-null when written.
   */
  private static void bindMainBanner(SupportSQLiteStatement statement, PlaystoreMainBanner entity) {
    statement.bindString(1, entity.getTitle());
    statement.bindString(2, entity.getDescription());
    statement.bindString(3, entity.getIcon());
    statement.bindString(4, entity.getImage());
  }

  /**
   * An instance method, unlike bindMainBanner, because it needs __moreConverter for the children
   * column.
   */
  private void bindCarouselMore(SupportSQLiteStatement statement, PlaystoreCarouselMore entity) {
    statement.bindString(1, entity.getTitle());
    statement.bindString(2, entity.getDescription());
    statement.bindString(3, __moreConverter.toString(entity.getChildren()));
  }

  /**
   * Returns an empty list because this DAO takes no converters from outside; the three it uses are
   * created as fields above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Runs one write inside a transaction on Room's transaction executor. */
  private Object write(final Runnable _write, final Continuation<? super Unit> continuation) {
    // setTransactionSuccessful is reached only if the write returns. If the write throws, the
    // transaction stays unmarked, endTransaction rolls it back, and the exception goes to the
    // caller's coroutine. The Object return follows the suspend-function calling convention.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          _write.run();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it in finally after
   * closing it, so the statement goes back for reuse even when the delete throws. The count of
   * deleted rows is discarded.
   */
  private Object delete(final SharedSQLiteStatement _prepared, final Continuation<? super Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = _prepared.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _prepared.release(_stmt);
        }
      }
    }, continuation);
  }

  /** Observes one table; the reader turns the cursor into the emitted value. */
  private <T> LiveData<T> observe(final String _table, final String _sql,
      final kotlin.jvm.functions.Function1<Cursor, T> _reader) {
    // The query object is acquired once and reused for every re-run of the callable. Each run
    // opens a fresh cursor, hands it to the reader and closes it in finally even if the reader
    // throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {_table}, false, new Callable<T>() {
      @Override
      public T call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          return _reader.invoke(_cursor);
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

  /**
   * Looks up the column index by name on every call and throws if the column is absent. A SQL NULL
   * comes back as null.
   */
  private static String column(Cursor _cursor, String _name) {
    return _cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, _name));
  }

  private static PlaystoreMainBanner readMainBanner(Cursor _cursor) {
    return new PlaystoreMainBanner(column(_cursor, "title"), column(_cursor, "description"), column(_cursor, "icon"), column(_cursor, "image"));
  }

  /**
   * children is parsed back into a list by the same converter that bindCarouselMore writes it
   * with.
   */
  private PlaystoreCarouselMore readCarouselMore(Cursor _cursor) {
    return new PlaystoreCarouselMore(column(_cursor, "title"), column(_cursor, "description"), __moreConverter.toVideoCarouselClip(column(_cursor, "children")));
  }

  /**
   * Every single-entity insert here follows this pattern: one INSERT OR REPLACE inside its own
   * transaction.
   */
  @Override
  public Object insertMainBanner(final PlaystoreMainBanner banner, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfPlaystoreMainBanner.insert(banner), continuation);
  }

  @Override
  public Object deleteMainBanner(final Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteMainBanner, continuation);
  }

  /**
   * LIMIT 1 together with moveToFirst means the LiveData emits null when the table is empty, and
   * otherwise the first row the query returns.
   */
  @Override
  public LiveData<PlaystoreMainBanner> getMainBanner() {
    return observe("playstore_main_banner", "SELECT * FROM playstore_main_banner LIMIT 1",
        (_cursor) -> _cursor.moveToFirst() ? readMainBanner(_cursor) : null);
  }

  @Override
  public Object updateMainBanner(final PlaystoreMainBanner banner, final Continuation<? super Unit> continuation) {
    // handle returns the number of rows changed, which is dropped. A banner whose title matches no
    // row leaves the table as it was.
    return write(() -> __updateAdapterOfPlaystoreMainBanner.handle(banner), continuation);
  }

  @Override
  public Object refreshMainBanner(final PlaystoreMainBanner banner, final Continuation<? super Unit> continuation) {
    // Runs the interface's default refreshMainBanner body with this DAO inside withTransaction.
    // Any write or delete of this DAO that the body calls joins the outer transaction, so those
    // steps commit together or are all rolled back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaystoreDao.DefaultImpls.refreshMainBanner(PlaystoreDaoImpl.this, banner, __cont), continuation);
  }

  @Override
  public Object insertPromoPhotos(final List<PlaystorePromoPhoto> promoPhotos, final Continuation<? super Unit> continuation) {
    // The whole list is inserted in one transaction. With three photos where the second fails,
    // none of the three is kept.
    return write(() -> __insertionAdapterOfPlaystorePromoPhoto.insert(promoPhotos), continuation);
  }

  @Override
  public Object insertPromoPhoto(final PlaystorePromoPhoto promoPhoto, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfPlaystorePromoPhoto.insert(promoPhoto), continuation);
  }

  @Override
  public Object deletePromoPhotos(final Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeletePromoPhotos, continuation);
  }

  @Override
  public LiveData<List<PlaystorePromoPhoto>> getPromoPhotos() {
    // moveToNext starts before the first row, so an empty table gives an empty list rather than
    // null.
    return observe("playstore_promo_photos", "SELECT * FROM playstore_promo_photos", (_cursor) -> {
      final List<PlaystorePromoPhoto> _result = new ArrayList<PlaystorePromoPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PlaystorePromoPhoto(column(_cursor, "title"), column(_cursor, "image"), column(_cursor, "name")));
      }
      return _result;
    });
  }

  @Override
  public Object refreshPromoPhotos(final List<PlaystorePromoPhoto> promoPhotos, final Continuation<? super Unit> continuation) {
    // Same outer-transaction wrapping as refreshMainBanner, applied to the photo list.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaystoreDao.DefaultImpls.refreshPromoPhotos(PlaystoreDaoImpl.this, promoPhotos, __cont), continuation);
  }

  @Override
  public Object insertVideoCarousel(final PlaystoreVideoCarousel videoCarousel, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfPlaystoreVideoCarousel.insert(videoCarousel), continuation);
  }

  @Override
  public Object insertVideoCarousels(final List<PlaystoreVideoCarousel> videoCarousels, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfPlaystoreVideoCarousel.insert(videoCarousels), continuation);
  }

  @Override
  public Object deleteVideoCarousels(final Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteVideoCarousels, continuation);
  }

  @Override
  public LiveData<List<PlaystoreVideoCarousel>> getVideoCarousels() {
    return observe("playstore_video_carousel", "SELECT * FROM playstore_video_carousel", (_cursor) -> {
      final List<PlaystoreVideoCarousel> _result = new ArrayList<PlaystoreVideoCarousel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The video column is parsed from its stored text back into clips. The other six columns
        // are read as plain strings.
        _result.add(new PlaystoreVideoCarousel(column(_cursor, "name"), column(_cursor, "title"), column(_cursor, "icon"), column(_cursor, "description"), column(_cursor, "genre"), column(_cursor, "image"), __videoConverter.toVideoCarouselClip(column(_cursor, "video"))));
      }
      return _result;
    });
  }

  @Override
  public Object refreshVideoCarousel(final List<PlaystoreVideoCarousel> videoCarousels, final Continuation<? super Unit> continuation) {
    // Same outer-transaction wrapping, applied to the video carousel list.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaystoreDao.DefaultImpls.refreshVideoCarousel(PlaystoreDaoImpl.this, videoCarousels, __cont), continuation);
  }

  @Override
  public Object insertCarouselStores(final List<PlaystoreCarouselStore> carouselStores, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfPlaystoreCarouselStore.insert(carouselStores), continuation);
  }

  @Override
  public Object insertCarouselStore(final PlaystoreCarouselStore carouselStore, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfPlaystoreCarouselStore.insert(carouselStore), continuation);
  }

  @Override
  public Object deleteCarouselStores(final Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteCarouselStores, continuation);
  }

  @Override
  public LiveData<List<PlaystoreCarouselStore>> getCarouselStores() {
    return observe("playstore_carousel_store", "SELECT * FROM playstore_carousel_store", (_cursor) -> {
      final List<PlaystoreCarouselStore> _result = new ArrayList<PlaystoreCarouselStore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PlaystoreCarouselStore(column(_cursor, "title"), column(_cursor, "icon"), __storeConverter.toVideoCarouselClip(column(_cursor, "children"))));
      }
      return _result;
    });
  }

  @Override
  public Object refreshCarouselStore(final List<PlaystoreCarouselStore> carouselStores, final Continuation<? super Unit> continuation) {
    // Same outer-transaction wrapping, applied to the store carousel list.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaystoreDao.DefaultImpls.refreshCarouselStore(PlaystoreDaoImpl.this, carouselStores, __cont), continuation);
  }

  @Override
  public Object insertCarouselMore(final PlaystoreCarouselMore carouselMore, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfPlaystoreCarouselMore.insert(carouselMore), continuation);
  }

  @Override
  public Object deleteCarouselMore(final Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteCarouselMore, continuation);
  }

  @Override
  public LiveData<PlaystoreCarouselMore> getCarouselMore() {
    // Like getMainBanner: at most one row, and null when the table is empty.
    return observe("playstore_carousel_more", "SELECT * FROM playstore_carousel_more LIMIT 1",
        (_cursor) -> _cursor.moveToFirst() ? readCarouselMore(_cursor) : null);
  }

  @Override
  public Object updateCarouselMore(final PlaystoreCarouselMore carouselMore, final Continuation<? super Unit> continuation) {
    // Matches by title, as the update adapter's WHERE clause does. With no matching title, nothing
    // changes.
    return write(() -> __updateAdapterOfPlaystoreCarouselMore.handle(carouselMore), continuation);
  }

  @Override
  public Object refreshCarouselMore(final PlaystoreCarouselMore carouselMore, final Continuation<? super Unit> continuation) {
    // Same outer-transaction wrapping as the other refresh methods, applied to the single "more"
    // carousel.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaystoreDao.DefaultImpls.refreshCarouselMore(PlaystoreDaoImpl.this, carouselMore, __cont), continuation);
  }
}
