/*
 * Maps IdCardEntity objects to and from id_card_table on a RoomDatabase. The constructor builds
 * three statement adapters: a 17-column INSERT, a DELETE by id, and an UPDATE of all 17 columns
 * matched by id. insert, delete and update each run their adapter inside a transaction that is
 * marked successful only when the adapter returns normally, so a thrown conflict rolls the work
 * back in endTransaction. The raw-query methods pass caller-built SQL to DBUtil.query and either
 * turn rows into entities through the shared cursor converter or read one integer from the first
 * column. getIdCard defers its query into a LiveData that re-runs whenever id_card_table is
 * invalidated.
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

import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdCardDao_Impl implements IdCardDao {
  // The single database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR ABORT statement and binds one entity per execution.
  private final EntityInsertionAdapter<IdCardEntity> __insertionAdapterOfIdCardEntity;

  // Binds only the id, for the single-row DELETE.
  private final EntityDeletionOrUpdateAdapter<IdCardEntity> __deletionAdapterOfIdCardEntity;

  // Binds every column plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<IdCardEntity> __updateAdapterOfIdCardEntity;

  public IdCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must fill placeholders in exactly the column order listed in createQuery: position 1 is
    // id, 2 is date (the timestamp), 6 is name (the holder name), and 17 is image.
    this.__insertionAdapterOfIdCardEntity = new EntityInsertionAdapter<IdCardEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw from the insert instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `id_card_table` (`id`,`date`,`priority`,`isFavorite`,`isSecret`,`name`,`cardNumber`,`country`,`religions`,`issueDate`,`expiryDate`,`parentRowId`,`extra1`,`extra2`,`extra3`,`extra4`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdCardEntity value) {
        // Boxed properties (Long, String, byte[]) are bound as SQL NULL when null. Priority and
        // the two flags are primitives and are always bound with a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTimeStamp());
        }
        stmt.bindLong(3, value.getPriority());
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. The converter reads any
        // non-zero value back as true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSecret() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCardHolderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardHolderName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardNumber());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getReligions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReligions());
        }
        if (value.getIssueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIssueDate());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpiryDate());
        }
        if (value.getParentRowId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentRowId());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra4());
        }
        if (value.getImage() == null) {
          stmt.bindNull(17);
        } else {
          // The image bytes go into the row as a BLOB alongside the text fields.
          stmt.bindBlob(17, value.getImage());
        }
      }
    };
    // Deletion matches on id alone. An entity whose id is null binds NULL, and `id = NULL` is
    // never true in SQL, so no row is removed.
    this.__deletionAdapterOfIdCardEntity = new EntityDeletionOrUpdateAdapter<IdCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `id_card_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdCardEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Uses the same 16 column bindings as the insert for SET, then id again as parameter 18 for
    // WHERE. Changing a column order here means changing it in both createQuery and bind.
    this.__updateAdapterOfIdCardEntity = new EntityDeletionOrUpdateAdapter<IdCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `id_card_table` SET `id` = ?,`date` = ?,`priority` = ?,`isFavorite` = ?,`isSecret` = ?,`name` = ?,`cardNumber` = ?,`country` = ?,`religions` = ?,`issueDate` = ?,`expiryDate` = ?,`parentRowId` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdCardEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTimeStamp());
        }
        stmt.bindLong(3, value.getPriority());
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSecret() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getCardHolderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardHolderName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardNumber());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getReligions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReligions());
        }
        if (value.getIssueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIssueDate());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpiryDate());
        }
        if (value.getParentRowId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentRowId());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra3());
        }
        if (value.getExtra4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra4());
        }
        if (value.getImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindBlob(17, value.getImage());
        }
        // Parameter 18 selects the row. For example, an entity with id 5 rewrites every column of
        // row 5, including setting id to 5 again.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final IdCardEntity idCardEntity) {
    // Room check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. If ABORT throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfIdCardEntity.insertAndReturnId(idCardEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IdCardEntity idCardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the DELETE once for this entity. The number of affected rows is discarded
      // because the method returns void.
      __deletionAdapterOfIdCardEntity.handle(idCardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IdCardEntity idCardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this entity. An ABORT conflict throws before the commit mark, so the
      // transaction is rolled back.
      __updateAdapterOfIdCardEntity.handle(idCardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<IdCardEntity>> getIdCard(SupportSQLiteQuery _internalQuery) {
    // The Callable runs when the LiveData becomes active and again after each invalidation of
    // id_card_table. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"id_card_table"}, false, new Callable<List<IdCardEntity>>() {
      @Override
      public List<IdCardEntity> call() throws Exception {
        // Runs the caller's query with no cancellation signal. The cursor is closed in finally
        // even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // The list is sized to the row count. A query with no matches yields an empty list, not
          // null.
          final List<IdCardEntity> _result = new ArrayList<IdCardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_incTechxoniaDigitalcardModelEntityCardholderIdCardEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public IdCardEntity getIdCardOfSpecificPosition(SupportSQLiteQuery _internalQuery) {
    // Stays null when the query returns no rows. Only the first row is mapped even if more rows
    // match.
    IdCardEntity _result = null;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_incTechxoniaDigitalcardModelEntityCardholderIdCardEntity(_cursor);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int deleteWithRawQuery(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final int _result;
    // Runs the SQL as a query and keeps only the first column of the first row. This means the
    // caller's SQL decides what number comes back.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // A result with no rows returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public int getCount(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final int _result;
    // Expects the caller's SQL to put the count in the first column. For example, SELECT COUNT(*)
    // over a table with 3 matching rows yields one row holding 3, so 3 is returned.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  // Looks up each column by name. getColumnIndex gives -1 for a column the query did not select,
  // and such fields are left at IdCardEntity's defaults, so a query selecting only id and name
  // fills just those two. The column names date and name map to the timeStamp and cardHolderName
  // properties.
  private IdCardEntity __entityCursorConverter_incTechxoniaDigitalcardModelEntityCardholderIdCardEntity(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTimeStamp = cursor.getColumnIndex("date");
    final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
    final int _cursorIndexOfIsFavorite = cursor.getColumnIndex("isFavorite");
    final int _cursorIndexOfIsSecret = cursor.getColumnIndex("isSecret");
    final int _cursorIndexOfCardHolderName = cursor.getColumnIndex("name");
    final int _cursorIndexOfCardNumber = cursor.getColumnIndex("cardNumber");
    final int _cursorIndexOfCoutry = cursor.getColumnIndex("country");
    final int _cursorIndexOfReligions = cursor.getColumnIndex("religions");
    final int _cursorIndexOfIssueDate = cursor.getColumnIndex("issueDate");
    final int _cursorIndexOfExpiryDate = cursor.getColumnIndex("expiryDate");
    final int _cursorIndexOfParentRowId = cursor.getColumnIndex("parentRowId");
    final int _cursorIndexOfExtra1 = cursor.getColumnIndex("extra1");
    final int _cursorIndexOfExtra2 = cursor.getColumnIndex("extra2");
    final int _cursorIndexOfExtra3 = cursor.getColumnIndex("extra3");
    final int _cursorIndexOfExtra4 = cursor.getColumnIndex("extra4");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final IdCardEntity _entity = new IdCardEntity();
    Long _tmpId;
    // Nullable Long columns are checked with isNull first, so SQL NULL becomes null rather than
    // being read as a number.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    Long _tmpTimeStamp;
    if (_cursorIndexOfTimeStamp != -1) {
      if (cursor.isNull(_cursorIndexOfTimeStamp)) {
        _tmpTimeStamp = null;
      } else {
        _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
      }
      _entity.setTimeStamp(_tmpTimeStamp);
    }
    // Priority is a primitive and is read with getInt without a null check.
    int _tmpPriority;
    if (_cursorIndexOfPriority != -1) {
      _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
      _entity.setPriority(_tmpPriority);
    }
    boolean _tmpIsFavorite;
    if (_cursorIndexOfIsFavorite != -1) {
      // Any non-zero stored value counts as true. For example, 2 reads as true and 0 reads as
      // false.
      _tmpIsFavorite = cursor.getInt(_cursorIndexOfIsFavorite) != 0;
      _entity.setFavorite(_tmpIsFavorite);
    }
    boolean _tmpIsSecret;
    if (_cursorIndexOfIsSecret != -1) {
      _tmpIsSecret = cursor.getInt(_cursorIndexOfIsSecret) != 0;
      _entity.setSecret(_tmpIsSecret);
    }
    // String columns are read directly with getString; unlike the Long columns, there is no isNull
    // check.
    String _tmpCardHolderName;
    if (_cursorIndexOfCardHolderName != -1) {
      _tmpCardHolderName = cursor.getString(_cursorIndexOfCardHolderName);
      _entity.setCardHolderName(_tmpCardHolderName);
    }
    String _tmpCardNumber;
    if (_cursorIndexOfCardNumber != -1) {
      _tmpCardNumber = cursor.getString(_cursorIndexOfCardNumber);
      _entity.setCardNumber(_tmpCardNumber);
    }
    String _tmpCoutry;
    if (_cursorIndexOfCoutry != -1) {
      _tmpCoutry = cursor.getString(_cursorIndexOfCoutry);
      _entity.setCountry(_tmpCoutry);
    }
    String _tmpReligions;
    if (_cursorIndexOfReligions != -1) {
      _tmpReligions = cursor.getString(_cursorIndexOfReligions);
      _entity.setReligions(_tmpReligions);
    }
    String _tmpIssueDate;
    if (_cursorIndexOfIssueDate != -1) {
      _tmpIssueDate = cursor.getString(_cursorIndexOfIssueDate);
      _entity.setIssueDate(_tmpIssueDate);
    }
    String _tmpExpiryDate;
    if (_cursorIndexOfExpiryDate != -1) {
      _tmpExpiryDate = cursor.getString(_cursorIndexOfExpiryDate);
      _entity.setExpiryDate(_tmpExpiryDate);
    }
    // Handled like id and date, so a missing parent reference stays null.
    Long _tmpParentRowId;
    if (_cursorIndexOfParentRowId != -1) {
      if (cursor.isNull(_cursorIndexOfParentRowId)) {
        _tmpParentRowId = null;
      } else {
        _tmpParentRowId = cursor.getLong(_cursorIndexOfParentRowId);
      }
      _entity.setParentRowId(_tmpParentRowId);
    }
    String _tmpExtra1;
    if (_cursorIndexOfExtra1 != -1) {
      _tmpExtra1 = cursor.getString(_cursorIndexOfExtra1);
      _entity.setExtra1(_tmpExtra1);
    }
    String _tmpExtra2;
    if (_cursorIndexOfExtra2 != -1) {
      _tmpExtra2 = cursor.getString(_cursorIndexOfExtra2);
      _entity.setExtra2(_tmpExtra2);
    }
    String _tmpExtra3;
    if (_cursorIndexOfExtra3 != -1) {
      _tmpExtra3 = cursor.getString(_cursorIndexOfExtra3);
      _entity.setExtra3(_tmpExtra3);
    }
    String _tmpExtra4;
    if (_cursorIndexOfExtra4 != -1) {
      _tmpExtra4 = cursor.getString(_cursorIndexOfExtra4);
      _entity.setExtra4(_tmpExtra4);
    }
    // Read as raw bytes, matching the BLOB bound in the insert and update adapters.
    byte[] _tmpImage;
    if (_cursorIndexOfImage != -1) {
      _tmpImage = cursor.getBlob(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    return _entity;
  }
}
