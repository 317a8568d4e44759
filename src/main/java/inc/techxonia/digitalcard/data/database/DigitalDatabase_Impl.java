/*
 * Sets up the app's Room database over seven SQLite tables and hands out one DAO object per table
 * type. createOpenHelper wraps a RoomOpenHelper delegate that creates the tables on a fresh file,
 * drops them on a destructive migration, and compares each table's live shape against the expected
 * columns, stopping at the first table that differs. The seven table names are repeated in the
 * create, drop, validate, invalidation-tracker and clear steps. A table added or renamed in one of
 * those lists but not the others leaves that step working on a different set of tables from the
 * rest. DAO instances are built lazily, once per database object, and each is constructed with
 * this database.
 */
package inc.techxonia.digitalcard.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import inc.techxonia.digitalcard.data.dao.ProfileDao;
import inc.techxonia.digitalcard.data.dao.ProfileDao_Impl;
import inc.techxonia.digitalcard.data.dao.ClipboardDao;
import inc.techxonia.digitalcard.data.dao.ClipboardDao_Impl;
import inc.techxonia.digitalcard.data.dao.CardCategoryDao;
import inc.techxonia.digitalcard.data.dao.CardCategoryDao_Impl;
import inc.techxonia.digitalcard.data.dao.DebitCreditDao;
import inc.techxonia.digitalcard.data.dao.DebitCreditDao_Impl;
import inc.techxonia.digitalcard.data.dao.IdCardDao;
import inc.techxonia.digitalcard.data.dao.IdCardDao_Impl;
import inc.techxonia.digitalcard.data.dao.InsuranceDao;
import inc.techxonia.digitalcard.data.dao.InsuranceDao_Impl;
import inc.techxonia.digitalcard.data.dao.ImageDao;
import inc.techxonia.digitalcard.data.dao.ImageDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape Room's compiler emits, since no annotation processor runs. The
 * tables and columns are the ones the *_Dao_Impl classes bind and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DigitalDatabase_Impl extends DigitalDatabase {
    // Cached DAO instances, null until their getter first runs. volatile lets the unlocked null
    // check in each getter see a fully built object that another thread stored.
    private volatile ProfileDao _profileDao;
    private volatile ClipboardDao _clipboardDao;
    private volatile CardCategoryDao _cardCategoryDao;
    private volatile DebitCreditDao _debitCreditDao;
    private volatile IdCardDao _idCardDao;
    private volatile InsuranceDao _insuranceDao;
    private volatile ImageDao _imageDao;

    // Room calls this while building the database. The helper returned here owns the SQLite
    // connection, and its callback decides whether the file is created, migrated or only
    // validated.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) gives schema version 1, which the open helper stores in the file; a file
        // stored under another version goes through upgrade or downgrade handling. The two strings
        // after the delegate are the identity hash and the legacy hash that RoomOpenHelper
        // compares with room_master_table when the file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Runs for a file with no schema yet, before the delegate's onCreate; IF NOT EXISTS
            // keeps a rerun from failing on tables that already exist.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Each INTEGER NOT NULL column here must be matched by notNull true in
                // onValidateSchema, and each nullable column by false, or a fresh file fails its
                // own check. AUTOINCREMENT means SQLite does not hand out an id again once it has
                // been used, even after its row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `pin_code` TEXT, `is_pin_code_set` INTEGER NOT NULL, `is_app_lock` INTEGER NOT NULL, `is_premium_version` INTEGER NOT NULL, `is_profile_setup_finish` INTEGER NOT NULL, `timestamp` INTEGER, `question_one` TEXT, `answer_one` TEXT, `question_two` TEXT, `answer_two` TEXT, `question_three` TEXT, `answer_three` TEXT, `is_question_answer_given` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `clipboard_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `priority` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isSecret` INTEGER NOT NULL, `description` TEXT, `extra1` TEXT, `extra2` TEXT, `extra3` TEXT, `extra4` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `card_category_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardIcon` INTEGER NOT NULL, `cardPosition` INTEGER NOT NULL, `name` TEXT, `date` INTEGER, `priority` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isSecret` INTEGER NOT NULL)");
                // Same shared leading columns as the other card tables (id, date, priority,
                // isFavorite, isSecret, name) but in a different order; column order does not
                // matter to validation, which compares by name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `debit_credit_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `priority` INTEGER NOT NULL, `name` TEXT, `isFavorite` INTEGER NOT NULL, `isSecret` INTEGER NOT NULL, `cardNumber` TEXT, `expiryDate` TEXT, `cvv` TEXT, `bankName` TEXT, `cardCategory` INTEGER NOT NULL, `cardType` INTEGER NOT NULL, `extra1` TEXT, `extra2` TEXT, `extra3` TEXT, `extra4` TEXT)");
                // image is a nullable BLOB held in the same row as the text fields; parentRowId is
                // a plain nullable INTEGER with no REFERENCES clause.
                db.execSQL("CREATE TABLE IF NOT EXISTS `id_card_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `priority` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isSecret` INTEGER NOT NULL, `name` TEXT, `cardNumber` TEXT, `country` TEXT, `religions` TEXT, `issueDate` TEXT, `expiryDate` TEXT, `parentRowId` INTEGER, `extra1` TEXT, `extra2` TEXT, `extra3` TEXT, `extra4` TEXT, `image` BLOB)");
                // The widest table, 31 columns; any column added here also has to be added to the
                // insurance map in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `priority` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isSecret` INTEGER NOT NULL, `insuranceType` TEXT, `insuranceProvider` TEXT, `effectiveDate` TEXT, `expiryDate` TEXT, `policyNumber` TEXT, `vehicleNumber` TEXT, `vehicleMake` TEXT, `vehicleModel` TEXT, `vehicleYear` TEXT, `groupId` TEXT, `planCode` TEXT, `phoneNumber` TEXT, `faxNumber` TEXT, `emailAddress` TEXT, `websiteUrl` TEXT, `extra1` TEXT, `extra2` TEXT, `extra3` TEXT, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT, `extra7` TEXT, `extra8` TEXT, `extra9` TEXT, `image` BLOB)");
                // parentId and childId carry no foreign key, so SQLite does not check that they
                // point at existing rows, and deleting a parent row leaves its image rows in
                // place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER, `childId` INTEGER, `image` BLOB)");
                // room_master_table holds the identity hash Room reads back when the file is
                // opened.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id with INSERT OR REPLACE keeps exactly one row, overwriting it on a
                // rerun. The hash text must equal the first hash string passed to RoomOpenHelper
                // below; on a mismatch with both the identity and legacy hash, Room refuses to
                // open the file with an IllegalStateException.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d2f6a1c4e7b9035d1a6c8e2f4b7093a')");
            }

            // Used when Room falls back to a destructive migration; RoomOpenHelper then calls
            // createAllTables, so the seven tables come back empty and the master row is
            // rewritten.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `profile_table`");
                db.execSQL("DROP TABLE IF EXISTS `clipboard_table`");
                db.execSQL("DROP TABLE IF EXISTS `card_category_table`");
                db.execSQL("DROP TABLE IF EXISTS `debit_credit_table`");
                db.execSQL("DROP TABLE IF EXISTS `id_card_table`");
                db.execSQL("DROP TABLE IF EXISTS `insurance_table`");
                db.execSQL("DROP TABLE IF EXISTS `image_table`");
                // mCallbacks holds the callbacks added on the builder and can be null, so it is
                // read once into a local and checked before looping.
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        // Callbacks are told only after all seven tables are gone, so any work
                        // they do sees none of the old rows.
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file and only forwards to builder callbacks, so
            // a callback that seeds rows finds the tables already in place.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase has to be set first, since the invalidation tracker and the callbacks
                // below both work through this database object.
                mDatabase = db;
                // Sets up the change tracking that InvalidationTracker needs for the tables named
                // in createInvalidationTracker, so its observers are told after writes to those
                // tables.
                internalInitInvalidationTracker(db);
                final List<? extends Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (Callback _callback : _callbacks) {
                        // Builder callbacks run last, after the tracker is ready, so writes they
                        // make here are tracked like any other.
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Called before migrations run; DBUtil removes any Room FTS content-sync triggers
                // it finds in the file.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // After a migration RoomOpenHelper calls this and turns a false result into an
            // IllegalStateException carrying the message. Example: if a migration leaves
            // profile_table without pin_code, TableInfo.read finds 14 columns, equals fails, and
            // the message shows the expected 15-column table next to the 14 found.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Capacity 15 equals the column count. Each Column gives name, type affinity,
                // not-null flag, position in the primary key (1 for id, 0 for the rest) and no
                // default value.
                final HashMap<String, TableInfo.Column> _columnsProfileTable = new HashMap<String, TableInfo.Column>(15);
                _columnsProfileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("pin_code", new TableInfo.Column("pin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("is_pin_code_set", new TableInfo.Column("is_pin_code_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("is_app_lock", new TableInfo.Column("is_app_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("is_premium_version", new TableInfo.Column("is_premium_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("is_profile_setup_finish", new TableInfo.Column("is_profile_setup_finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("question_one", new TableInfo.Column("question_one", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("answer_one", new TableInfo.Column("answer_one", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("question_two", new TableInfo.Column("question_two", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("answer_two", new TableInfo.Column("answer_two", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("question_three", new TableInfo.Column("question_three", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("answer_three", new TableInfo.Column("answer_three", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfileTable.put("is_question_answer_given", new TableInfo.Column("is_question_answer_given", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets: the expected table declares no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfileTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfileTable = new TableInfo("profile_table", _columnsProfileTable, _foreignKeysProfileTable, _indicesProfileTable);
                final TableInfo _existingProfileTable = TableInfo.read(db, "profile_table");
                // The first table that differs ends the check, so the tables after it are not read
                // at all.
                if (!_infoProfileTable.equals(_existingProfileTable)) {
                    // The entity class name only labels the message; nothing here loads that
                    // class.
                    return new RoomOpenHelper.ValidationResult(false, "profile_table(inc.techxonia.digitalcard.model.entity.ProfileEntity).\n"
                            + " Expected:\n" + _infoProfileTable + "\n"
                            + " Found:\n" + _existingProfileTable);
                }

                // Eleven columns; date is nullable while priority, isFavorite and isSecret are not
                // null, matching the clipboard_table statement in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsClipboardTable = new HashMap<String, TableInfo.Column>(11);
                _columnsClipboardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("extra3", new TableInfo.Column("extra3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClipboardTable.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClipboardTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClipboardTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClipboardTable = new TableInfo("clipboard_table", _columnsClipboardTable, _foreignKeysClipboardTable, _indicesClipboardTable);
                final TableInfo _existingClipboardTable = TableInfo.read(db, "clipboard_table");
                if (!_infoClipboardTable.equals(_existingClipboardTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "clipboard_table(inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity).\n"
                            + " Expected:\n" + _infoClipboardTable + "\n"
                            + " Found:\n" + _existingClipboardTable);
                }

                // Eight columns; cardIcon and cardPosition are not-null INTEGER in both the CREATE
                // statement and this map.
                final HashMap<String, TableInfo.Column> _columnsCardCategoryTable = new HashMap<String, TableInfo.Column>(8);
                _columnsCardCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardCategoryTable.put("cardIcon", new TableInfo.Column("cardIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardCategoryTable.put("cardPosition", new TableInfo.Column("cardPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardCategoryTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardCategoryTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardCategoryTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardCategoryTable.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCardCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCardCategoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCardCategoryTable = new TableInfo("card_category_table", _columnsCardCategoryTable, _foreignKeysCardCategoryTable, _indicesCardCategoryTable);
                final TableInfo _existingCardCategoryTable = TableInfo.read(db, "card_category_table");
                if (!_infoCardCategoryTable.equals(_existingCardCategoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "card_category_table(inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity).\n"
                            + " Expected:\n" + _infoCardCategoryTable + "\n"
                            + " Found:\n" + _existingCardCategoryTable);
                }

                // Sixteen columns; cardCategory and cardType are the only not-null columns besides
                // the shared flags and the id.
                final HashMap<String, TableInfo.Column> _columnsDebitCreditTable = new HashMap<String, TableInfo.Column>(16);
                _columnsDebitCreditTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("cvv", new TableInfo.Column("cvv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("cardCategory", new TableInfo.Column("cardCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("cardType", new TableInfo.Column("cardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("extra3", new TableInfo.Column("extra3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitCreditTable.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDebitCreditTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDebitCreditTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDebitCreditTable = new TableInfo("debit_credit_table", _columnsDebitCreditTable, _foreignKeysDebitCreditTable, _indicesDebitCreditTable);
                final TableInfo _existingDebitCreditTable = TableInfo.read(db, "debit_credit_table");
                if (!_infoDebitCreditTable.equals(_existingDebitCreditTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "debit_credit_table(inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity).\n"
                            + " Expected:\n" + _infoDebitCreditTable + "\n"
                            + " Found:\n" + _existingDebitCreditTable);
                }

                // Seventeen columns, the last a nullable BLOB, which Room's column check compares
                // by its BLOB type affinity.
                final HashMap<String, TableInfo.Column> _columnsIdCardTable = new HashMap<String, TableInfo.Column>(17);
                _columnsIdCardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("religions", new TableInfo.Column("religions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("parentRowId", new TableInfo.Column("parentRowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("extra3", new TableInfo.Column("extra3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdCardTable.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIdCardTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIdCardTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIdCardTable = new TableInfo("id_card_table", _columnsIdCardTable, _foreignKeysIdCardTable, _indicesIdCardTable);
                final TableInfo _existingIdCardTable = TableInfo.read(db, "id_card_table");
                if (!_infoIdCardTable.equals(_existingIdCardTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "id_card_table(inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity).\n"
                            + " Expected:\n" + _infoIdCardTable + "\n"
                            + " Found:\n" + _existingIdCardTable);
                }

                // Thirty-one columns, matching the insurance_table statement column for column.
                final HashMap<String, TableInfo.Column> _columnsInsuranceTable = new HashMap<String, TableInfo.Column>(31);
                _columnsInsuranceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("isSecret", new TableInfo.Column("isSecret", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("insuranceType", new TableInfo.Column("insuranceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("insuranceProvider", new TableInfo.Column("insuranceProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("effectiveDate", new TableInfo.Column("effectiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("policyNumber", new TableInfo.Column("policyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("vehicleNumber", new TableInfo.Column("vehicleNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("vehicleMake", new TableInfo.Column("vehicleMake", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("vehicleModel", new TableInfo.Column("vehicleModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("vehicleYear", new TableInfo.Column("vehicleYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("planCode", new TableInfo.Column("planCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("faxNumber", new TableInfo.Column("faxNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra3", new TableInfo.Column("extra3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra7", new TableInfo.Column("extra7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra8", new TableInfo.Column("extra8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("extra9", new TableInfo.Column("extra9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInsuranceTable.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInsuranceTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInsuranceTable = new TableInfo("insurance_table", _columnsInsuranceTable, _foreignKeysInsuranceTable, _indicesInsuranceTable);
                final TableInfo _existingInsuranceTable = TableInfo.read(db, "insurance_table");
                if (!_infoInsuranceTable.equals(_existingInsuranceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "insurance_table(inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity).\n"
                            + " Expected:\n" + _infoInsuranceTable + "\n"
                            + " Found:\n" + _existingInsuranceTable);
                }

                // Four columns, with parentId and childId nullable, matching image_table as
                // created.
                final HashMap<String, TableInfo.Column> _columnsImageTable = new HashMap<String, TableInfo.Column>(4);
                _columnsImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImageTable.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImageTable.put("childId", new TableInfo.Column("childId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImageTable.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImageTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImageTable = new TableInfo("image_table", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
                final TableInfo _existingImageTable = TableInfo.read(db, "image_table");
                if (!_infoImageTable.equals(_existingImageTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "image_table(inc.techxonia.digitalcard.model.entity.ImageEntity).\n"
                            + " Expected:\n" + _infoImageTable + "\n"
                            + " Found:\n" + _existingImageTable);
                }
                // Reached only when all seven tables equal their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8d2f6a1c4e7b9035d1a6c8e2f4b7093a", "c5e1a9d3f7b2046e8a1d5c9f3e7b2a60");
        // With a null config.name the open helper makes an in-memory database. The callback is the
        // RoomOpenHelper built above, which routes the create, upgrade and open hooks to the
        // delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory chosen on the builder turns the configuration into the helper; the
        // connection itself is opened on the first request for a readable or writable database.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps: no FTS shadow tables and no views are mapped onto other tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These are the only table names the tracker knows. An observer naming any other table
        // gets an IllegalArgumentException when it is added.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile_table","clipboard_table","card_category_table","debit_credit_table","id_card_table","insurance_table","image_table");
    }

    // Empties all seven tables but leaves their definitions and the master row in place.
    @Override
    public void clearAllTables() {
        // Throws IllegalStateException on the main thread unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction around all seven deletes, so either they all commit or none does.
            super.beginTransaction();
            // DELETE leaves SQLite's AUTOINCREMENT counters untouched: if profile_table last gave
            // out id 7, the first row inserted after clearing gets 8.
            _db.execSQL("DELETE FROM `profile_table`");
            _db.execSQL("DELETE FROM `clipboard_table`");
            _db.execSQL("DELETE FROM `card_category_table`");
            _db.execSQL("DELETE FROM `debit_credit_table`");
            _db.execSQL("DELETE FROM `id_card_table`");
            _db.execSQL("DELETE FROM `insurance_table`");
            _db.execSQL("DELETE FROM `image_table`");
            super.setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends; if a DELETE threw before
            // setTransactionSuccessful, this rolls all of them back.
            super.endTransaction();
            // Forces a full WAL checkpoint so the deletes reach the main file; the returned cursor
            // is closed at once since nothing is read from it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open
            // it is still open here, and the file is left at its old size.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the space freed by the deletes is given back.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The *_Dao_Impl classes use no type converters.
     */
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room matches these lists against converters added on the builder; an empty list for each
        // of the seven DAOs means none is demanded.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ProfileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ClipboardDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CardCategoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DebitCreditDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(IdCardDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(InsuranceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ImageDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, so the builder has to supply no AutoMigrationSpec instances.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, so Room adds no automatic migrations to those given on the
        // builder.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    // Double-checked locking: the volatile read outside the lock serves later calls without
    // locking, and the second check inside the lock stops two threads that both saw null from each
    // building a DAO.
    @Override
    public ProfileDao profileDao() {
        if (_profileDao != null) {
            return _profileDao;
        } else {
            // All seven getters lock on this same database object, so first calls to different
            // getters briefly wait for one another.
            synchronized (this) {
                if (_profileDao == null) {
                    // Constructed with this database, so its queries use this object's open helper
                    // and transactions.
                    _profileDao = new ProfileDao_Impl(this);
                }
                return _profileDao;
            }
        }
    }

    // Same lazy, build-once pattern as profileDao, on the same lock.
    @Override
    public ClipboardDao clipboardDao() {
        if (_clipboardDao != null) {
            return _clipboardDao;
        } else {
            synchronized (this) {
                if (_clipboardDao == null) {
                    _clipboardDao = new ClipboardDao_Impl(this);
                }
                return _clipboardDao;
            }
        }
    }

    // Same lazy, build-once pattern; later calls return the cached object without locking.
    @Override
    public CardCategoryDao cardCategoryDao() {
        if (_cardCategoryDao != null) {
            return _cardCategoryDao;
        } else {
            synchronized (this) {
                if (_cardCategoryDao == null) {
                    _cardCategoryDao = new CardCategoryDao_Impl(this);
                }
                return _cardCategoryDao;
            }
        }
    }

    // Same pattern; the DebitCreditDao_Impl is built on first use and reused for the life of this
    // database object.
    @Override
    public DebitCreditDao debitCreditDao() {
        if (_debitCreditDao != null) {
            return _debitCreditDao;
        } else {
            synchronized (this) {
                if (_debitCreditDao == null) {
                    _debitCreditDao = new DebitCreditDao_Impl(this);
                }
                return _debitCreditDao;
            }
        }
    }

    // Same pattern; a second thread arriving during construction waits on the lock and then
    // returns the instance the first one built.
    @Override
    public IdCardDao idCardDao() {
        if (_idCardDao != null) {
            return _idCardDao;
        } else {
            synchronized (this) {
                if (_idCardDao == null) {
                    _idCardDao = new IdCardDao_Impl(this);
                }
                return _idCardDao;
            }
        }
    }

    // Same pattern as the other getters, caching one InsuranceDao_Impl.
    @Override
    public InsuranceDao insuranceDao() {
        if (_insuranceDao != null) {
            return _insuranceDao;
        } else {
            synchronized (this) {
                if (_insuranceDao == null) {
                    _insuranceDao = new InsuranceDao_Impl(this);
                }
                return _insuranceDao;
            }
        }
    }

    // Same pattern; the last of the seven getters, each guarding its own field.
    @Override
    public ImageDao imageDao() {
        if (_imageDao != null) {
            return _imageDao;
        } else {
            synchronized (this) {
                if (_imageDao == null) {
                    _imageDao = new ImageDao_Impl(this);
                }
                return _imageDao;
            }
        }
    }
}
