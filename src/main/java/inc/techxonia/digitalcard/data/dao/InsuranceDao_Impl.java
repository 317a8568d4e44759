/*
 * Stores, changes, removes and reads InsuranceEntity rows in the `insurance_table` table of a Room
 * database, carrying each entity field to one column and back. The constructor builds three
 * statement adapters (insert, delete by id, update by id) that share the same database handle. The
 * write methods each wrap one adapter call in a transaction. The read methods run queries supplied
 * by the caller and turn each cursor row back into an entity through one shared row converter. The
 * column order in the INSERT and UPDATE strings must match the bind indexes exactly, and the
 * column names must match those the converter looks up.
 */
package inc.techxonia.digitalcard.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsuranceDao_Impl implements InsuranceDao {
  // Database that every adapter and query here runs against; it supplies transactions and the
  // invalidation tracker that getInsurance uses.
  private final RoomDatabase __db;

  // Holds the INSERT statement and the binding of its 31 parameters; insert runs it.
  private final EntityInsertionAdapter<InsuranceEntity> __insertionAdapterOfInsuranceEntity;

  // Deletes a row matched only by the entity's id; no other field of the entity takes part.
  private final EntityDeletionOrUpdateAdapter<InsuranceEntity> __deletionAdapterOfInsuranceEntity;

  // Rewrites every column of the row whose id matches; it binds 32 parameters, the last being the
  // id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<InsuranceEntity> __updateAdapterOfInsuranceEntity;

  // Only sets up the adapters, each pairing a SQL string with a bind routine; nothing touches the
  // database until insert, update or delete is called.
  public InsuranceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsuranceEntity = new EntityInsertionAdapter<InsuranceEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as an id that already exists makes the
        // statement throw, so insert ends its transaction without marking it successful.
        // Placeholder n takes column n of this list, so id is 1 and image is 31.
        return "INSERT OR ABORT INTO `insurance_table` (`id`,`name`,`date`,`priority`,`isFavorite`,`isSecret`,`insuranceType`,`insuranceProvider`,`effectiveDate`,`expiryDate`,`policyNumber`,`vehicleNumber`,`vehicleMake`,`vehicleModel`,`vehicleYear`,`groupId`,`planCode`,`phoneNumber`,`faxNumber`,`emailAddress`,`websiteUrl`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`,`extra7`,`extra8`,`extra9`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsuranceEntity value) {
        // getId is compared with null, so it returns a boxed value; passing null to bindLong would
        // fail when it unboxes, so a null id is written as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The field names differ from the column names here: the nickname goes to `name` and the
        // timestamp to `date`, and the converter reads them back from those same columns.
        if (value.getCardNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNickName());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimeStamp());
        }
        // The priority value is written with no null branch.
        stmt.bindLong(4, value.getPriority());
        final int _tmp;
        // Flags are stored as integers 1 or 0; the converter reads any nonzero value back as true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSecret() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getInsuranceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInsuranceType());
        }
        if (value.getInsuranceProvider() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInsuranceProvider());
        }
        if (value.getEffectiveDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEffectiveDate());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpiryDate());
        }
        if (value.getPolicyNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPolicyNumber());
        }
        if (value.getVehicleNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVehicleNumber());
        }
        if (value.getVehicleMake() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVehicleMake());
        }
        if (value.getVehicleModel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVehicleModel());
        }
        if (value.getVehicleYear() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVehicleYear());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGroupId());
        }
        if (value.getPlanCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPlanCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNumber());
        }
        if (value.getFaxNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFaxNumber());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmailAddress());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWebsiteUrl());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExtra6());
        }
        if (value.getExtra7() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getExtra7());
        }
        if (value.getExtra8() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExtra8());
        }
        if (value.getExtra9() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExtra9());
        }
        // The image bytes go in as a BLOB in the last parameter, 31; a null array becomes NULL.
        if (value.getImage() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindBlob(31, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfInsuranceEntity = new EntityDeletionOrUpdateAdapter<InsuranceEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared. With a null id the clause becomes `id` = NULL, which in SQL
        // matches no row, so nothing is deleted.
        return "DELETE FROM `insurance_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsuranceEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfInsuranceEntity = new EntityDeletionOrUpdateAdapter<InsuranceEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 31 follow the same column order as the INSERT, and parameter 32 selects
        // the row. Because `id` is set to the same value it is matched on, the row keeps its key.
        // OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `insurance_table` SET `id` = ?,`name` = ?,`date` = ?,`priority` = ?,`isFavorite` = ?,`isSecret` = ?,`insuranceType` = ?,`insuranceProvider` = ?,`effectiveDate` = ?,`expiryDate` = ?,`policyNumber` = ?,`vehicleNumber` = ?,`vehicleMake` = ?,`vehicleModel` = ?,`vehicleYear` = ?,`groupId` = ?,`planCode` = ?,`phoneNumber` = ?,`faxNumber` = ?,`emailAddress` = ?,`websiteUrl` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ?,`extra7` = ?,`extra8` = ?,`extra9` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InsuranceEntity value) {
        // Parameters 1 to 31 are bound exactly as in the insertion adapter; only parameter 32 is
        // extra.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCardNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNickName());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTimeStamp());
        }
        stmt.bindLong(4, value.getPriority());
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSecret() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getInsuranceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInsuranceType());
        }
        if (value.getInsuranceProvider() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInsuranceProvider());
        }
        if (value.getEffectiveDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEffectiveDate());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpiryDate());
        }
        if (value.getPolicyNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPolicyNumber());
        }
        if (value.getVehicleNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVehicleNumber());
        }
        if (value.getVehicleMake() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVehicleMake());
        }
        if (value.getVehicleModel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVehicleModel());
        }
        if (value.getVehicleYear() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVehicleYear());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGroupId());
        }
        if (value.getPlanCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPlanCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNumber());
        }
        if (value.getFaxNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFaxNumber());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmailAddress());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWebsiteUrl());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExtra6());
        }
        if (value.getExtra7() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getExtra7());
        }
        if (value.getExtra8() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExtra8());
        }
        if (value.getExtra9() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExtra9());
        }
        if (value.getImage() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindBlob(31, value.getImage());
        }
        // The WHERE id repeats parameter 1. If the id is null, no row matches and the update
        // changes nothing, without an error.
        if (value.getId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getId());
        }
      }
    };
  }

  // Returns the row id that insertAndReturnId reports for the new row. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back. The
  // assertion rejects a call made while a suspending transaction is open.
  @Override
  public long insert(final InsuranceEntity insuranceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInsuranceEntity.insertAndReturnId(insuranceEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of deleted rows that handle returns is dropped. An entity whose id matches no row
  // leaves the table unchanged and raises no error.
  @Override
  public void delete(final InsuranceEntity insuranceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInsuranceEntity.handle(insuranceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The update runs in its own transaction, committed only when handle returns normally. The
  // number of changed rows is not returned, so a caller cannot tell when the id matched nothing.
  @Override
  public void update(final InsuranceEntity insuranceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInsuranceEntity.handle(insuranceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData that reruns the caller's query whenever Room reports `insurance_table` as
  // changed; the false argument means the query is not wrapped in a transaction. Only this one
  // table is observed, so a query that also reads other tables is not rerun when only those tables
  // change.
  @Override
  public LiveData<List<InsuranceEntity>> getInsurance(final SupportSQLiteQuery _internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"insurance_table"}, false, new Callable<List<InsuranceEntity>>() {
      @Override
      public List<InsuranceEntity> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal; the cursor is
        // closed in finally even when a row conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // Sized to the row count. A query with no rows yields an empty list, never null.
          final List<InsuranceEntity> _result = new ArrayList<InsuranceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InsuranceEntity _item = __entityCursorConverter_incTechxoniaDigitalcardModelEntityInsuranceInsuranceEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Runs on the calling thread and converts only the first row of the result. Further rows are
  // ignored, and null is returned when the query yields no rows.
  @Override
  public InsuranceEntity getInsuranceOfSpecificPosition(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final InsuranceEntity _result = __entityCursorConverter_incTechxoniaDigitalcardModelEntityInsuranceInsuranceEntity(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the given statement through a read query and returns column 0 of the first result row as
  // an int. When the result has no rows, it returns 0.
  @Override
  public int deleteWithRawQuery(SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one entity from the cursor's current row without moving the cursor. Each column is
  // looked up by name, and getColumnIndex gives -1 when a column is missing from the query's
  // projection. In that case the setter is skipped and the field keeps the value new
  // InsuranceEntity() gave it. For example, a query selecting only `id` and `name` returns
  // entities with just those two fields set.
  private InsuranceEntity __entityCursorConverter_incTechxoniaDigitalcardModelEntityInsuranceInsuranceEntity(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCardNickName = cursor.getColumnIndex("name");
    final int _cursorIndexOfTimeStamp = cursor.getColumnIndex("date");
    final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("isFavorite");
    final int _cursorIndexOfSecret = cursor.getColumnIndex("isSecret");
    final int _cursorIndexOfInsuranceType = cursor.getColumnIndex("insuranceType");
    final int _cursorIndexOfInsuranceProvider = cursor.getColumnIndex("insuranceProvider");
    final int _cursorIndexOfEffectiveDate = cursor.getColumnIndex("effectiveDate");
    final int _cursorIndexOfExpiryDate = cursor.getColumnIndex("expiryDate");
    final int _cursorIndexOfPolicyNumber = cursor.getColumnIndex("policyNumber");
    final int _cursorIndexOfVehicleNumber = cursor.getColumnIndex("vehicleNumber");
    final int _cursorIndexOfVehicleMake = cursor.getColumnIndex("vehicleMake");
    final int _cursorIndexOfVehicleModel = cursor.getColumnIndex("vehicleModel");
    final int _cursorIndexOfVehicleYear = cursor.getColumnIndex("vehicleYear");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("groupId");
    final int _cursorIndexOfPlanCode = cursor.getColumnIndex("planCode");
    final int _cursorIndexOfPhoneNumber = cursor.getColumnIndex("phoneNumber");
    final int _cursorIndexOfFaxNumber = cursor.getColumnIndex("faxNumber");
    final int _cursorIndexOfEmailAddress = cursor.getColumnIndex("emailAddress");
    final int _cursorIndexOfWebsiteUrl = cursor.getColumnIndex("websiteUrl");
    final int _cursorIndexOfExtra1 = cursor.getColumnIndex("extra1");
    final int _cursorIndexOfExtra2 = cursor.getColumnIndex("extra2");
    final int _cursorIndexOfExtra3 = cursor.getColumnIndex("extra3");
    final int _cursorIndexOfExtra4 = cursor.getColumnIndex("extra4");
    final int _cursorIndexOfExtra5 = cursor.getColumnIndex("extra5");
    final int _cursorIndexOfExtra6 = cursor.getColumnIndex("extra6");
    final int _cursorIndexOfExtra7 = cursor.getColumnIndex("extra7");
    final int _cursorIndexOfExtra8 = cursor.getColumnIndex("extra8");
    final int _cursorIndexOfExtra9 = cursor.getColumnIndex("extra9");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final InsuranceEntity _cursorObject = new InsuranceEntity();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // id and date are checked with isNull first, so a NULL column becomes a null Long rather
      // than whatever getLong would return for it.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _cursorObject.setId(_tmpId);
    }
    if (_cursorIndexOfCardNickName != -1) {
      final String _tmpCardNickName;
      // Text columns are passed to their setters straight from getString, with no isNull check,
      // unlike id and date.
      _tmpCardNickName = cursor.getString(_cursorIndexOfCardNickName);
      _cursorObject.setCardNickName(_tmpCardNickName);
    }
    if (_cursorIndexOfTimeStamp != -1) {
      final Long _tmpTimeStamp;
      if (cursor.isNull(_cursorIndexOfTimeStamp)) {
        _tmpTimeStamp = null;
      } else {
        _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
      }
      _cursorObject.setTimeStamp(_tmpTimeStamp);
    }
    if (_cursorIndexOfPriority != -1) {
      final int _tmpPriority;
      // Priority is read with getInt and set without an isNull check.
      _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
      _cursorObject.setPriority(_tmpPriority);
    }
    if (_cursorIndexOfFavorite != -1) {
      final boolean _tmpFavorite;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfFavorite);
      // Any nonzero integer counts as true; for example a stored 1 gives true and a stored 0 gives
      // false, matching how bind writes the flag.
      _tmpFavorite = _tmp != 0;
      _cursorObject.setFavorite(_tmpFavorite);
    }
    if (_cursorIndexOfSecret != -1) {
      final boolean _tmpSecret;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfSecret);
      _tmpSecret = _tmp_1 != 0;
      _cursorObject.setSecret(_tmpSecret);
    }
    if (_cursorIndexOfInsuranceType != -1) {
      final String _tmpInsuranceType;
      _tmpInsuranceType = cursor.getString(_cursorIndexOfInsuranceType);
      _cursorObject.setInsuranceType(_tmpInsuranceType);
    }
    if (_cursorIndexOfInsuranceProvider != -1) {
      final String _tmpInsuranceProvider;
      _tmpInsuranceProvider = cursor.getString(_cursorIndexOfInsuranceProvider);
      _cursorObject.setInsuranceProvider(_tmpInsuranceProvider);
    }
    if (_cursorIndexOfEffectiveDate != -1) {
      final String _tmpEffectiveDate;
      _tmpEffectiveDate = cursor.getString(_cursorIndexOfEffectiveDate);
      _cursorObject.setEffectiveDate(_tmpEffectiveDate);
    }
    if (_cursorIndexOfExpiryDate != -1) {
      final String _tmpExpiryDate;
      _tmpExpiryDate = cursor.getString(_cursorIndexOfExpiryDate);
      _cursorObject.setExpiryDate(_tmpExpiryDate);
    }
    if (_cursorIndexOfPolicyNumber != -1) {
      final String _tmpPolicyNumber;
      _tmpPolicyNumber = cursor.getString(_cursorIndexOfPolicyNumber);
      _cursorObject.setPolicyNumber(_tmpPolicyNumber);
    }
    if (_cursorIndexOfVehicleNumber != -1) {
      final String _tmpVehicleNumber;
      _tmpVehicleNumber = cursor.getString(_cursorIndexOfVehicleNumber);
      _cursorObject.setVehicleNumber(_tmpVehicleNumber);
    }
    if (_cursorIndexOfVehicleMake != -1) {
      final String _tmpVehicleMake;
      _tmpVehicleMake = cursor.getString(_cursorIndexOfVehicleMake);
      _cursorObject.setVehicleMake(_tmpVehicleMake);
    }
    if (_cursorIndexOfVehicleModel != -1) {
      final String _tmpVehicleModel;
      _tmpVehicleModel = cursor.getString(_cursorIndexOfVehicleModel);
      _cursorObject.setVehicleModel(_tmpVehicleModel);
    }
    if (_cursorIndexOfVehicleYear != -1) {
      final String _tmpVehicleYear;
      _tmpVehicleYear = cursor.getString(_cursorIndexOfVehicleYear);
      _cursorObject.setVehicleYear(_tmpVehicleYear);
    }
    if (_cursorIndexOfGroupId != -1) {
      final String _tmpGroupId;
      _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
      _cursorObject.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfPlanCode != -1) {
      final String _tmpPlanCode;
      _tmpPlanCode = cursor.getString(_cursorIndexOfPlanCode);
      _cursorObject.setPlanCode(_tmpPlanCode);
    }
    if (_cursorIndexOfPhoneNumber != -1) {
      final String _tmpPhoneNumber;
      _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
      _cursorObject.setPhoneNumber(_tmpPhoneNumber);
    }
    if (_cursorIndexOfFaxNumber != -1) {
      final String _tmpFaxNumber;
      _tmpFaxNumber = cursor.getString(_cursorIndexOfFaxNumber);
      _cursorObject.setFaxNumber(_tmpFaxNumber);
    }
    if (_cursorIndexOfEmailAddress != -1) {
      final String _tmpEmailAddress;
      _tmpEmailAddress = cursor.getString(_cursorIndexOfEmailAddress);
      _cursorObject.setEmailAddress(_tmpEmailAddress);
    }
    if (_cursorIndexOfWebsiteUrl != -1) {
      final String _tmpWebsiteUrl;
      _tmpWebsiteUrl = cursor.getString(_cursorIndexOfWebsiteUrl);
      _cursorObject.setWebsiteUrl(_tmpWebsiteUrl);
    }
    if (_cursorIndexOfExtra1 != -1) {
      final String _tmpExtra1;
      _tmpExtra1 = cursor.getString(_cursorIndexOfExtra1);
      _cursorObject.setExtra1(_tmpExtra1);
    }
    if (_cursorIndexOfExtra2 != -1) {
      final String _tmpExtra2;
      _tmpExtra2 = cursor.getString(_cursorIndexOfExtra2);
      _cursorObject.setExtra2(_tmpExtra2);
    }
    if (_cursorIndexOfExtra3 != -1) {
      final String _tmpExtra3;
      _tmpExtra3 = cursor.getString(_cursorIndexOfExtra3);
      _cursorObject.setExtra3(_tmpExtra3);
    }
    if (_cursorIndexOfExtra4 != -1) {
      final String _tmpExtra4;
      _tmpExtra4 = cursor.getString(_cursorIndexOfExtra4);
      _cursorObject.setExtra4(_tmpExtra4);
    }
    if (_cursorIndexOfExtra5 != -1) {
      final String _tmpExtra5;
      _tmpExtra5 = cursor.getString(_cursorIndexOfExtra5);
      _cursorObject.setExtra5(_tmpExtra5);
    }
    if (_cursorIndexOfExtra6 != -1) {
      final String _tmpExtra6;
      _tmpExtra6 = cursor.getString(_cursorIndexOfExtra6);
      _cursorObject.setExtra6(_tmpExtra6);
    }
    if (_cursorIndexOfExtra7 != -1) {
      final String _tmpExtra7;
      _tmpExtra7 = cursor.getString(_cursorIndexOfExtra7);
      _cursorObject.setExtra7(_tmpExtra7);
    }
    if (_cursorIndexOfExtra8 != -1) {
      final String _tmpExtra8;
      _tmpExtra8 = cursor.getString(_cursorIndexOfExtra8);
      _cursorObject.setExtra8(_tmpExtra8);
    }
    if (_cursorIndexOfExtra9 != -1) {
      final String _tmpExtra9;
      _tmpExtra9 = cursor.getString(_cursorIndexOfExtra9);
      _cursorObject.setExtra9(_tmpExtra9);
    }
    if (_cursorIndexOfImage != -1) {
      final byte[] _tmpImage;
      // The BLOB column is read with getBlob and given to the entity as a byte array.
      _tmpImage = cursor.getBlob(_cursorIndexOfImage);
      _cursorObject.setImage(_tmpImage);
    }
    return _cursorObject;
  }
}
