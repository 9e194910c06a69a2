/*
 * Defines the concrete database behind WOWDatabase. It declares sixteen tables, creates them on a
 * fresh database and drops them on a destructive migration. On open, it checks that each existing
 * table matches the expected layout. createOpenHelper wraps a RoomOpenHelper delegate whose hooks
 * forward to any registered callbacks, and onOpen records the connection, enables foreign keys and
 * starts the invalidation tracker. The DAO accessors each lazily build one implementation bound to
 * this database, and clearAllTables empties every table in one transaction. The table list is
 * repeated in the tracker, createAllTables, dropAllTables, clearAllTables and onValidateSchema, so
 * a table added, removed or renamed must change in all five places.
 */
package com.dalridex.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.DiscoveredCubeDao;
import app.data.DiscoveredCubeDaoImpl;
import app.data.InstalledSelverioDao;
import app.data.InstalledSelverioDaoImpl;
import app.data.NewsDao;
import app.data.NewsDaoImpl;
import app.data.PlaystoreDao;
import app.data.PlaystoreDaoImpl;
import app.data.SavedSettingDao;
import app.data.SavedSettingDaoImpl;
import app.data.ScreensaverDao;
import app.data.ScreensaverDaoImpl;
import app.data.StoryDao;
import app.data.StoryDaoImpl;
import app.data.SupportDao;
import app.data.SupportDaoImpl;
import app.data.SupportHistoryDao;
import app.data.SupportHistoryDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ties the abstract DAO accessors of WOWDatabase to concrete implementations and supplies the
 * schema hooks the base class calls while opening, migrating and clearing the database.
 */
public final class WOWDatabase_Impl extends WOWDatabase {
   /**
    * Each DAO field is null until its accessor first runs and is then set once. The fields are
    * volatile so the unlocked null check in each accessor sees an instance fully published by
    * whichever thread created it. The lock is only needed until the field is set.
    */
   private volatile DiscoveredCubeDao _discoveredCubeDao;

   private volatile InstalledSelverioDao _installedSelverioDao;

   private volatile NewsDao _newsDao;

   /**
    * Shared by every caller of playstoreDao once created; nothing resets it to null.
    */
   private volatile PlaystoreDao _playstoreDao;

   private volatile SavedSettingDao _savedSettingDao;

   private volatile ScreensaverDao _screensaverDao;

   private volatile StoryDao _storyDao;

   private volatile SupportDao _supportDao;

   private volatile SupportHistoryDao _supportHistoryDao;

   /**
    * Registers the names of the tables whose writes should notify observers. Both maps are empty
    * because the schema declares no FTS shadow tables and no views.
    */
   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // Each name must match the SQL table name exactly, including the mixed case of
      // supportHistory. An observer interested in a table not in this array has nothing to watch.
      // The array holds the same sixteen tables that createAllTables builds.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"ralsavik", "selverio_sections", "active_installation", "installed_ralsavik", "news", "stories", "screensavers", "support", "supportHistory", "playstore_main_banner", "playstore_video_carousel", "playstore_promo_photos", "playstore_carousel_store", "playstore_carousel_more", "discovered_cubes", "saved_settings"});
   }

   /**
    * Builds the helper that opens the database file, creating, migrating or validating the schema
    * through the delegate below before any DAO query runs.
    */
   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 4 passed to the delegate is the schema version the helper compares with the version
      // stored in the file to decide between create, upgrade or plain open. The two trailing
      // strings are identity hashes. The first must equal the value createAllTables writes into
      // room_master_table, and the second is accepted as a legacy match. A stored hash matching
      // neither stops the open.
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
         // Builds the full schema on a database that has none yet. IF NOT EXISTS turns each
         // statement into a no-op for a table or index that already exists, so a partial earlier
         // run is completed rather than failing.
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // hash and youtube are the only nullable columns in ralsavik. Validation below marks
            // them notNull false, and that must stay in step.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ralsavik` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `hash` TEXT, `sectionId` TEXT NOT NULL, `iconSrc` TEXT NOT NULL, `preview` TEXT NOT NULL, `youtube` TEXT, `screenshots` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`name`))");
            // No foreign key ties ralsavik.sectionId to this id, so SQL does nothing to keep the
            // two tables consistent. Deleting a section leaves its ralsavik rows in place.
            db.execSQL("CREATE TABLE IF NOT EXISTS `selverio_sections` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Keyed on selverioId, so there is at most one active_installation row per selverio. The
            // nullable columns (workerId through maxAddress) must stay nullable in the validation
            // below as well.
            db.execSQL("CREATE TABLE IF NOT EXISTS `active_installation` (`selverioId` TEXT NOT NULL, `name` TEXT NOT NULL, `lastModifiedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `workerId` TEXT, `installId` TEXT, `downloadURL` TEXT, `deviceName` TEXT, `maxAddress` TEXT, PRIMARY KEY(`selverioId`))");
            // `index` is an SQL keyword, so any hand-written query on installed_ralsavik must
            // quote this column with backticks the way this statement does.
            db.execSQL("CREATE TABLE IF NOT EXISTS `installed_ralsavik` (`uniqueName` TEXT NOT NULL, `name` TEXT NOT NULL, `hash` TEXT, `number` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`uniqueName`))");
            // Keyed on id. stories below uses the same columns plus author and data.
            db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, `cover` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Ten columns, every one NOT NULL, so inserting a story with any field null fails the
            // constraint.
            db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, `cover` TEXT NOT NULL, `author` TEXT NOT NULL, `data` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Keyed on id, with the same NOT NULL rule on all six columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `screensavers` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `cover` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Keyed on title, so two support entries cannot share a title. Writing the same title
            // again conflicts with the key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `support` (`title` TEXT NOT NULL, `topics` TEXT NOT NULL, `howtouse_image` TEXT NOT NULL, `howtouse_video` TEXT NOT NULL, `howtouse_title` TEXT NOT NULL, PRIMARY KEY(`title`))");
            // The table holds only its key, so each title appears at most once. A second insert of
            // the same title hits the primary key constraint.
            db.execSQL("CREATE TABLE IF NOT EXISTS `supportHistory` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
            // The playstore tables are keyed on title, except playstore_video_carousel, which is
            // keyed on name.
            db.execSQL("CREATE TABLE IF NOT EXISTS `playstore_main_banner` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`title`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `playstore_video_carousel` (`name` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `description` TEXT NOT NULL, `genre` TEXT NOT NULL, `image` TEXT NOT NULL, `video` TEXT NOT NULL, PRIMARY KEY(`name`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `playstore_promo_photos` (`title` TEXT NOT NULL, `image` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`title`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `playstore_carousel_store` (`title` TEXT NOT NULL, `icon` TEXT NOT NULL, `children` TEXT NOT NULL, PRIMARY KEY(`title`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `playstore_carousel_more` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `children` TEXT NOT NULL, PRIMARY KEY(`title`))");
            // One row per mac_address. last_active is stored as an INTEGER and may not be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `discovered_cubes` (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `last_active` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
            // The validation for discovered_cubes expects an index with exactly this name, column
            // and ascending order. Renaming or removing it here without changing onValidateSchema
            // makes every later open fail validation.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_discovered_cubes_mac_address` ON `discovered_cubes` (`mac_address`)");
            // The two-column key allows one row per (mac_address, uuid) pair: mac X with uuids A
            // and B gives two rows, but a second (X, A) conflicts. ON DELETE CASCADE removes a
            // cube's rows here when that cube is deleted from discovered_cubes, but only on
            // connections where foreign keys are enabled, as onOpen does.
            db.execSQL("CREATE TABLE IF NOT EXISTS `saved_settings` (`mac_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`mac_address`, `uuid`), FOREIGN KEY(`mac_address`) REFERENCES `discovered_cubes`(`mac_address`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Expected by validation under this exact name, just as the discovered_cubes index is.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_settings_mac_address` ON `saved_settings` (`mac_address`)");
            // Holds the schema identity hash that RoomOpenHelper reads on later opens to confirm
            // the file matches this schema.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id with INSERT OR REPLACE keeps a single row. Running this again
            // overwrites the hash instead of adding a row. The hash here must stay identical to
            // the first hash string passed to RoomOpenHelper below.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cc9d8210706bb714fb6cd6e381faf2e')");
         }

         // Used when the helper falls back to a destructive migration: it removes every schema
         // table, and the helper then rebuilds them with createAllTables. room_master_table is not
         // dropped; the rebuild overwrites its single row.
         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Drop order does not matter for correctness here because every table is dropped. Any
            // rows in these tables are lost.
            db.execSQL("DROP TABLE IF EXISTS `ralsavik`");
            db.execSQL("DROP TABLE IF EXISTS `selverio_sections`");
            db.execSQL("DROP TABLE IF EXISTS `active_installation`");
            db.execSQL("DROP TABLE IF EXISTS `installed_ralsavik`");
            db.execSQL("DROP TABLE IF EXISTS `news`");
            db.execSQL("DROP TABLE IF EXISTS `stories`");
            db.execSQL("DROP TABLE IF EXISTS `screensavers`");
            db.execSQL("DROP TABLE IF EXISTS `support`");
            db.execSQL("DROP TABLE IF EXISTS `supportHistory`");
            db.execSQL("DROP TABLE IF EXISTS `playstore_main_banner`");
            db.execSQL("DROP TABLE IF EXISTS `playstore_video_carousel`");
            db.execSQL("DROP TABLE IF EXISTS `playstore_promo_photos`");
            db.execSQL("DROP TABLE IF EXISTS `playstore_carousel_store`");
            db.execSQL("DROP TABLE IF EXISTS `playstore_carousel_more`");
            db.execSQL("DROP TABLE IF EXISTS `discovered_cubes`");
            // Dropped after discovered_cubes, its parent. Both tables are gone once this method
            // finishes.
            db.execSQL("DROP TABLE IF EXISTS `saved_settings`");
            // mCallbacks is null when no callbacks were registered on the builder, so the null
            // check is required before reading its size. Callbacks are told only after all sixteen
            // drops have run.
            if(WOWDatabase_Impl.this.mCallbacks != null) {
               int size = WOWDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  // Each callback gets the same database handle in registration order, so a
                  // callback can recreate its own objects after the wipe.
                  WOWDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         // Runs once for a brand-new database after createAllTables. It only forwards to
         // registered callbacks, in registration order.
         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if(WOWDatabase_Impl.this.mCallbacks != null) {
               int size = WOWDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  WOWDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         // Runs on every open, after creation, migration or validation has finished. The order of
         // its steps matters: callbacks come last, so they see a connection that is already
         // configured.
         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // Stores the open connection in the base class so base-class methods such as
            // transactions and queries operate on this handle.
            WOWDatabase_Impl.this.mDatabase = db;
            // SQLite keeps foreign keys off per connection by default and does not store this
            // setting in the file, so it must be issued on each open. Without it, saved_settings
            // rows could reference a missing cube, and deleting a cube would not cascade to its
            // settings.
            db.execSQL("PRAGMA foreign_keys = ON");
            // Attaches the invalidation tracker to this connection so writes to the tables listed
            // in createInvalidationTracker reach observers. It runs before the callbacks so their
            // writes are tracked too.
            WOWDatabase_Impl.this.internalInitInvalidationTracker(db);
            if(WOWDatabase_Impl.this.mCallbacks != null) {
               int size = WOWDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  WOWDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         // Runs after migrations finish. DBUtil.dropFtsSyncTriggers removes FTS sync triggers from
         // the database; no table in this schema is an FTS table.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
         }

         // Compares each table's expected layout with what the file actually contains, one table
         // at a time in a nested else chain. The first mismatch returns a failed result naming the
         // table and its entity class with the expected and found layouts, and that result stops
         // the open. A valid result is returned only after all sixteen tables match.
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Column arguments are name, SQL type, notNull, primary-key position (0 means not part
            // of the key, 1 and up give the order inside the key), default value, and source. The
            // map capacity matches the column count, which is 11 for ralsavik.
            HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
            columns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
            // In ralsavik the key is name, not id. Two rows may share an id, but never a name.
            columns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
            columns.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, 1));
            columns.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 0, null, 1));
            columns.put("iconSrc", new TableInfo.Column("iconSrc", "TEXT", true, 0, null, 1));
            columns.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
            columns.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
            columns.put("screenshots", new TableInfo.Column("screenshots", "TEXT", true, 0, null, 1));
            columns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
            // ralsavik declares no foreign keys and no indices, so both sets are empty. An extra
            // index or foreign key added to the table in SQL would make the comparison fail.
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("ralsavik", columns, foreignKeys, indices);
            // Reads the table's actual columns, keys and indices from the open database. A missing
            // table yields a layout with no columns, which then fails the comparison.
            TableInfo existing = TableInfo.read(db, "ralsavik");
            // equals compares the table name, columns, foreign keys and indices. A change to a
            // column's type, nullability or key position fails, such as dropping NOT NULL from
            // title.
            if(!expected.equals(existing)) {
               // The message shows both layouts, so the differing column can be read from the text
               // directly.
               return new RoomOpenHelper.ValidationResult(false, "ralsavik(com.dalridex.room.entities.Selverio).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {
               // The same columns, foreignKeys, indices, expected and existing variables are
               // reassigned for each table. Every table gets fresh collections, so nothing carries
               // over from the previous check.
               columns = new HashMap<>(3);
               // id is the sole key here, at position 1, matching PRIMARY KEY(`id`) in
               // createAllTables.
               columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
               columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
               columns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
               foreignKeys = new HashSet<>(0);
               indices = new HashSet<>(0);
               expected = new TableInfo("selverio_sections", columns, foreignKeys, indices);
               existing = TableInfo.read(db, "selverio_sections");
               if(!expected.equals(existing)) {
                  return new RoomOpenHelper.ValidationResult(false, "selverio_sections(com.dalridex.room.entities.SelverioSection).\n Expected:\n" + expected + "\n Found:\n" + existing);
               } else {
                  // Nine columns. selverioId is the key, and five columns are nullable, matching
                  // the table's CREATE statement.
                  columns = new HashMap<>(9);
                  columns.put("selverioId", new TableInfo.Column("selverioId", "TEXT", true, 1, null, 1));
                  columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                  columns.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", true, 0, null, 1));
                  columns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                  // notNull false for workerId and the four columns after it mirrors their lack of
                  // NOT NULL in the CREATE statement.
                  columns.put("workerId", new TableInfo.Column("workerId", "TEXT", false, 0, null, 1));
                  columns.put("installId", new TableInfo.Column("installId", "TEXT", false, 0, null, 1));
                  columns.put("downloadURL", new TableInfo.Column("downloadURL", "TEXT", false, 0, null, 1));
                  columns.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, 1));
                  columns.put("maxAddress", new TableInfo.Column("maxAddress", "TEXT", false, 0, null, 1));
                  foreignKeys = new HashSet<>(0);
                  indices = new HashSet<>(0);
                  expected = new TableInfo("active_installation", columns, foreignKeys, indices);
                  existing = TableInfo.read(db, "active_installation");
                  if(!expected.equals(existing)) {
                     return new RoomOpenHelper.ValidationResult(false, "active_installation(com.dalridex.room.entities.ActiveInstallation).\n Expected:\n" + expected + "\n Found:\n" + existing);
                  } else {
                     // Five columns keyed on uniqueName. hash is the one nullable column, as in
                     // the CREATE statement.
                     columns = new HashMap<>(5);
                     columns.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", true, 1, null, 1));
                     columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                     columns.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, 1));
                     columns.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                     // Here index is only a map key and a name string, so no backtick quoting is
                     // needed. The quoting rule applies to SQL text only.
                     columns.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                     foreignKeys = new HashSet<>(0);
                     indices = new HashSet<>(0);
                     expected = new TableInfo("installed_ralsavik", columns, foreignKeys, indices);
                     existing = TableInfo.read(db, "installed_ralsavik");
                     if(!expected.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, "installed_ralsavik(com.dalridex.room.entities.InstalledSelverio).\n Expected:\n" + expected + "\n Found:\n" + existing);
                     } else {
                        // news has eight columns with id as the key. All are NOT NULL.
                        columns = new HashMap<>(8);
                        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        columns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                        columns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                        columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                        columns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                        columns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                        columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(0);
                        expected = new TableInfo("news", columns, foreignKeys, indices);
                        existing = TableInfo.read(db, "news");
                        if(!expected.equals(existing)) {
                           return new RoomOpenHelper.ValidationResult(false, "news(com.dalridex.room.entities.News).\n Expected:\n" + expected + "\n Found:\n" + existing);
                        } else {
                           // stories has ten columns, the news layout plus author and data, again
                           // with id as the key.
                           columns = new HashMap<>(10);
                           columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                           columns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                           columns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                           columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                           columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                           columns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                           columns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                           columns.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                           columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                           columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                           foreignKeys = new HashSet<>(0);
                           indices = new HashSet<>(0);
                           expected = new TableInfo("stories", columns, foreignKeys, indices);
                           existing = TableInfo.read(db, "stories");
                           if(!expected.equals(existing)) {
                              return new RoomOpenHelper.ValidationResult(false, "stories(com.dalridex.room.entities.Story).\n Expected:\n" + expected + "\n Found:\n" + existing);
                           } else {
                              // screensavers has six columns keyed on id, and all six are NOT
                              // NULL.
                              columns = new HashMap<>(6);
                              columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                              columns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                              columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                              columns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                              columns.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                              columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                              foreignKeys = new HashSet<>(0);
                              indices = new HashSet<>(0);
                              expected = new TableInfo("screensavers", columns, foreignKeys, indices);
                              existing = TableInfo.read(db, "screensavers");
                              if(!expected.equals(existing)) {
                                 return new RoomOpenHelper.ValidationResult(false, "screensavers(com.dalridex.room.entities.Screensaver).\n Expected:\n" + expected + "\n Found:\n" + existing);
                              } else {
                                 // support has five columns keyed on title, matching PRIMARY
                                 // KEY(`title`).
                                 columns = new HashMap<>(5);
                                 columns.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                                 columns.put("topics", new TableInfo.Column("topics", "TEXT", true, 0, null, 1));
                                 columns.put("howtouse_image", new TableInfo.Column("howtouse_image", "TEXT", true, 0, null, 1));
                                 columns.put("howtouse_video", new TableInfo.Column("howtouse_video", "TEXT", true, 0, null, 1));
                                 columns.put("howtouse_title", new TableInfo.Column("howtouse_title", "TEXT", true, 0, null, 1));
                                 foreignKeys = new HashSet<>(0);
                                 indices = new HashSet<>(0);
                                 expected = new TableInfo("support", columns, foreignKeys, indices);
                                 existing = TableInfo.read(db, "support");
                                 if(!expected.equals(existing)) {
                                    return new RoomOpenHelper.ValidationResult(false, "support(com.dalridex.room.entities.Support).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                 } else {
                                    // A single key column. The map capacity of 1 matches the one
                                    // column supportHistory has.
                                    columns = new HashMap<>(1);
                                    columns.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                                    foreignKeys = new HashSet<>(0);
                                    indices = new HashSet<>(0);
                                    expected = new TableInfo("supportHistory", columns, foreignKeys, indices);
                                    existing = TableInfo.read(db, "supportHistory");
                                    if(!expected.equals(existing)) {
                                       return new RoomOpenHelper.ValidationResult(false, "supportHistory(com.dalridex.room.entities.SupportHistory).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                    } else {
                                       // playstore_main_banner has four columns keyed on title.
                                       columns = new HashMap<>(4);
                                       columns.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                                       columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                                       columns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                                       columns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                       foreignKeys = new HashSet<>(0);
                                       indices = new HashSet<>(0);
                                       expected = new TableInfo("playstore_main_banner", columns, foreignKeys, indices);
                                       existing = TableInfo.read(db, "playstore_main_banner");
                                       if(!expected.equals(existing)) {
                                          return new RoomOpenHelper.ValidationResult(false, "playstore_main_banner(com.dalridex.room.entities.PlaystoreMainBanner).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                       } else {
                                          // playstore_video_carousel is keyed on name rather than
                                          // title, so its position-1 column is name.
                                          columns = new HashMap<>(7);
                                          columns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                                          columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                          columns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                                          columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                                          columns.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
                                          columns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                          columns.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, 1));
                                          foreignKeys = new HashSet<>(0);
                                          indices = new HashSet<>(0);
                                          expected = new TableInfo("playstore_video_carousel", columns, foreignKeys, indices);
                                          existing = TableInfo.read(db, "playstore_video_carousel");
                                          if(!expected.equals(existing)) {
                                             return new RoomOpenHelper.ValidationResult(false, "playstore_video_carousel(com.dalridex.room.entities.PlaystoreVideoCarousel).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                          } else {
                                             // playstore_promo_photos has three columns. title is
                                             // the key, and name is an ordinary NOT NULL column.
                                             columns = new HashMap<>(3);
                                             columns.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                                             columns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                             columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                             foreignKeys = new HashSet<>(0);
                                             indices = new HashSet<>(0);
                                             expected = new TableInfo("playstore_promo_photos", columns, foreignKeys, indices);
                                             existing = TableInfo.read(db, "playstore_promo_photos");
                                             if(!expected.equals(existing)) {
                                                return new RoomOpenHelper.ValidationResult(false, "playstore_promo_photos(com.dalridex.room.entities.PlaystorePromoPhoto).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                             } else {
                                                // playstore_carousel_store and
                                                // playstore_carousel_more share this shape: a title
                                                // key, one other text column and children.
                                                columns = new HashMap<>(3);
                                                columns.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                                                columns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                                                columns.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, 1));
                                                foreignKeys = new HashSet<>(0);
                                                indices = new HashSet<>(0);
                                                expected = new TableInfo("playstore_carousel_store", columns, foreignKeys, indices);
                                                existing = TableInfo.read(db, "playstore_carousel_store");
                                                if(!expected.equals(existing)) {
                                                   return new RoomOpenHelper.ValidationResult(false, "playstore_carousel_store(com.dalridex.room.entities.PlaystoreCarouselStore).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                } else {
                                                   columns = new HashMap<>(3);
                                                   columns.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                                                   columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                                                   columns.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, 1));
                                                   foreignKeys = new HashSet<>(0);
                                                   indices = new HashSet<>(0);
                                                   expected = new TableInfo("playstore_carousel_more", columns, foreignKeys, indices);
                                                   existing = TableInfo.read(db, "playstore_carousel_more");
                                                   if(!expected.equals(existing)) {
                                                      return new RoomOpenHelper.ValidationResult(false, "playstore_carousel_more(com.dalridex.room.entities.PlaystoreCarouselMore).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                   } else {
                                                      // discovered_cubes has mac_address as its only key
                                                      // column. last_active is a NOT NULL INTEGER.
                                                      columns = new HashMap<>(3);
                                                      columns.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, 1));
                                                      columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                                      columns.put("last_active", new TableInfo.Column("last_active", "INTEGER", true, 0, null, 1));
                                                      foreignKeys = new HashSet<>(0);
                                                      // This is the first table in the chain whose index
                                                      // set is non-empty.
                                                      indices = new HashSet<>(1);
                                                      // Index arguments are name, unique flag, columns and
                                                      // sort orders. false means non-unique, and ASC is
                                                      // the order CREATE INDEX uses by default. Each of
                                                      // these must match the statement in createAllTables.
                                                      indices.add(new TableInfo.Index("index_discovered_cubes_mac_address", false, Arrays.asList(new String[]{"mac_address"}), Arrays.asList(new String[]{"ASC"})));
                                                      expected = new TableInfo("discovered_cubes", columns, foreignKeys, indices);
                                                      existing = TableInfo.read(db, "discovered_cubes");
                                                      if(!expected.equals(existing)) {
                                                         return new RoomOpenHelper.ValidationResult(false, "discovered_cubes(com.dalridex.room.entities.DiscoveredCube).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                      } else {
                                                         // saved_settings is the only table here with a
                                                         // composite key, a foreign key and an index all at
                                                         // once.
                                                         columns = new HashMap<>(3);
                                                         columns.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, 1));
                                                         // Key positions 1 and 2 encode PRIMARY
                                                         // KEY(`mac_address`, `uuid`) in that order. Swapping
                                                         // the order in either place fails validation.
                                                         columns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 2, null, 1));
                                                         // data is the only BLOB column in the schema, and it
                                                         // is NOT NULL.
                                                         columns.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, 1));
                                                         foreignKeys = new HashSet<>(1);
                                                         // ForeignKey arguments are the referenced table, the
                                                         // ON DELETE action, the ON UPDATE action, the child
                                                         // columns and the parent columns. CASCADE and NO
                                                         // ACTION here must match the clause in the CREATE
                                                         // statement for saved_settings.
                                                         foreignKeys.add(new TableInfo.ForeignKey("discovered_cubes", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"mac_address"}), Arrays.asList(new String[]{"mac_address"})));
                                                         indices = new HashSet<>(1);
                                                         indices.add(new TableInfo.Index("index_saved_settings_mac_address", false, Arrays.asList(new String[]{"mac_address"}), Arrays.asList(new String[]{"ASC"})));
                                                         expected = new TableInfo("saved_settings", columns, foreignKeys, indices);
                                                         existing = TableInfo.read(db, "saved_settings");
                                                         if(!expected.equals(existing)) {
                                                            return new RoomOpenHelper.ValidationResult(false, "saved_settings(com.dalridex.room.entities.SavedSetting).\n Expected:\n" + expected + "\n Found:\n" + existing);
                                                         } else {
                                                            // Reached only after every one of the sixteen tables
                                                            // has matched. The null message signals that there
                                                            // is nothing to report.
                                                            return new RoomOpenHelper.ValidationResult(true, null);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }, "7cc9d8210706bb714fb6cd6e381faf2e", "66273a1bd73ce0c976bf9c7cbab57ee6");
      // Passes the context, file name and the callback above to the helper configuration. When
      // configuration.name is null, SupportSQLiteOpenHelper opens an in-memory database instead of
      // a file.
      SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
      // The factory chosen when the database was configured builds the actual open helper. No file
      // is opened until a database is first requested from it.
      return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
   }

   /**
    * Empties every table but keeps the schema and room_master_table. assertNotMainThread rejects a
    * call from the main thread unless the configuration allows main-thread queries.
    */
   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      // Opening the writable database here may run creation, migration or validation first if the
      // database was not yet open.
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         // Defers foreign key checks until commit, so the DELETE order below cannot trip a
         // constraint partway through. By commit time every table is empty.
         _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
         // The sixteen DELETE statements run inside one transaction, so either all tables are
         // emptied or none are.
         _db.execSQL("DELETE FROM `ralsavik`");
         _db.execSQL("DELETE FROM `selverio_sections`");
         _db.execSQL("DELETE FROM `active_installation`");
         _db.execSQL("DELETE FROM `installed_ralsavik`");
         _db.execSQL("DELETE FROM `news`");
         _db.execSQL("DELETE FROM `stories`");
         _db.execSQL("DELETE FROM `screensavers`");
         _db.execSQL("DELETE FROM `support`");
         _db.execSQL("DELETE FROM `supportHistory`");
         _db.execSQL("DELETE FROM `playstore_main_banner`");
         _db.execSQL("DELETE FROM `playstore_video_carousel`");
         _db.execSQL("DELETE FROM `playstore_promo_photos`");
         _db.execSQL("DELETE FROM `playstore_carousel_store`");
         _db.execSQL("DELETE FROM `playstore_carousel_more`");
         // On a connection with foreign keys enabled, this delete also cascades to saved_settings.
         // The next statement then removes any rows still left there.
         _db.execSQL("DELETE FROM `discovered_cubes`");
         _db.execSQL("DELETE FROM `saved_settings`");
         // Skipped if any DELETE throws, so endTransaction then rolls back every deletion.
         super.setTransactionSuccessful();
      } finally {
         // Runs on success and failure alike, committing or rolling back depending on whether the
         // transaction was marked successful.
         super.endTransaction();
         // A FULL checkpoint copies write-ahead log content into the main file. The cursor is
         // closed at once because only the side effect is wanted.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open,
         // the file is not compacted.
         if (!_db.inTransaction()) {
            // Rebuilds the file to release the space freed by the deletes.
            _db.execSQL("VACUUM");
         }
      }
   }

   /**
    * Declares no automatic migrations, so moving between schema versions relies on migrations or
    * the destructive fallback from the configuration.
    */
   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
      return Arrays.asList(new Migration[0]);
   }

   /**
    * No AutoMigrationSpec classes are needed, because there are no automatic migrations.
    */
   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   /**
    * Maps each DAO interface to the converter classes its implementation declares it needs. The
    * base class uses this map to match converter instances supplied on the builder with the DAOs
    * that require them. Each of the nine DAO accessors has an entry here.
    */
   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap typeConverters = new HashMap<>();
      typeConverters.put(InstalledSelverioDao.class, InstalledSelverioDaoImpl.getRequiredConverters());
      typeConverters.put(NewsDao.class, NewsDaoImpl.getRequiredConverters());
      typeConverters.put(StoryDao.class, StoryDaoImpl.getRequiredConverters());
      typeConverters.put(SupportDao.class, SupportDaoImpl.getRequiredConverters());
      typeConverters.put(SupportHistoryDao.class, SupportHistoryDaoImpl.getRequiredConverters());
      typeConverters.put(ScreensaverDao.class, ScreensaverDaoImpl.getRequiredConverters());
      typeConverters.put(PlaystoreDao.class, PlaystoreDaoImpl.getRequiredConverters());
      typeConverters.put(DiscoveredCubeDao.class, DiscoveredCubeDaoImpl.getRequiredConverters());
      typeConverters.put(SavedSettingDao.class, SavedSettingDaoImpl.getRequiredConverters());
      return typeConverters;
   }

   /**
    * Lazily creates one DiscoveredCubeDaoImpl and returns it on every later call. The unlocked
    * check makes calls after the first cheap. The second check under the lock stops two threads
    * that both saw null from each building an instance and overwriting one another.
    */
   @Override
   public DiscoveredCubeDao discoveredCubeDao() {
      if(this._discoveredCubeDao != null) {
         return this._discoveredCubeDao;
      } else {
         // Locks on the database instance itself, so it shares a monitor with every other DAO
         // accessor and any other code synchronizing on this object.
         synchronized(this) {
            if(this._discoveredCubeDao == null) {
               // The implementation receives this database, so its queries go through this
               // instance's open helper and transactions.
               this._discoveredCubeDao = new DiscoveredCubeDaoImpl(this);
            }

            return this._discoveredCubeDao;
         }
      }
   }

   @Override
   public InstalledSelverioDao installedSelverioDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao.
      if(this._installedSelverioDao != null) {
         return this._installedSelverioDao;
      } else {
         synchronized(this) {
            if(this._installedSelverioDao == null) {
               // Passes this database, as discoveredCubeDao does, so installed_ralsavik queries
               // share the same connection and invalidation tracker.
               this._installedSelverioDao = new InstalledSelverioDaoImpl(this);
            }

            return this._installedSelverioDao;
         }
      }
   }

   @Override
   public NewsDao newsDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao.
      if(this._newsDao != null) {
         return this._newsDao;
      } else {
         synchronized(this) {
            if(this._newsDao == null) {
               // Built at most once, and the cached instance is returned to every later caller.
               this._newsDao = new NewsDaoImpl(this);
            }

            return this._newsDao;
         }
      }
   }

   @Override
   public PlaystoreDao playstoreDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao. One DAO serves all five
      // playstore tables.
      if(this._playstoreDao != null) {
         return this._playstoreDao;
      } else {
         synchronized(this) {
            if(this._playstoreDao == null) {
               this._playstoreDao = new PlaystoreDaoImpl(this);
            }

            return this._playstoreDao;
         }
      }
   }

   @Override
   public SavedSettingDao savedSettingDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao. Rows written through this DAO
      // must reference an existing discovered_cubes mac_address while foreign keys are enforced.
      if(this._savedSettingDao != null) {
         return this._savedSettingDao;
      } else {
         synchronized(this) {
            if(this._savedSettingDao == null) {
               // The cascade delete of settings described in createAllTables depends on foreign
               // keys being on, which onOpen guarantees for connections opened through this
               // helper.
               this._savedSettingDao = new SavedSettingDaoImpl(this);
            }

            return this._savedSettingDao;
         }
      }
   }

   @Override
   public ScreensaverDao screensaverDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao.
      if(this._screensaverDao != null) {
         return this._screensaverDao;
      } else {
         synchronized(this) {
            if(this._screensaverDao == null) {
               // Built at most once per database instance, under the same lock the other accessors
               // use.
               this._screensaverDao = new ScreensaverDaoImpl(this);
            }

            return this._screensaverDao;
         }
      }
   }

   @Override
   public StoryDao storyDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao.
      if(this._storyDao != null) {
         return this._storyDao;
      } else {
         synchronized(this) {
            if(this._storyDao == null) {
               // Created on the first call only, then reused for the lifetime of this database
               // instance.
               this._storyDao = new StoryDaoImpl(this);
            }

            return this._storyDao;
         }
      }
   }

   @Override
   public SupportDao supportDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao.
      if(this._supportDao != null) {
         return this._supportDao;
      } else {
         synchronized(this) {
            if(this._supportDao == null) {
               // Built at most once per database instance, under the same lock the other accessors
               // use.
               this._supportDao = new SupportDaoImpl(this);
            }

            return this._supportDao;
         }
      }
   }

   @Override
   public SupportHistoryDao supportHistoryDao() {
      // Same lazy, single-instance pattern as discoveredCubeDao.
      if(this._supportHistoryDao != null) {
         return this._supportHistoryDao;
      } else {
         synchronized(this) {
            if(this._supportHistoryDao == null) {
               // Created on the first call only, then reused for the lifetime of this database
               // instance.
               this._supportHistoryDao = new SupportHistoryDaoImpl(this);
            }

            return this._supportHistoryDao;
         }
      }
   }
}
