/*
 * Maps ProfileEntity objects to and from rows of profile_table in a Room database. The constructor
 * builds two statement adapters: one for INSERT OR ABORT and one for UPDATE OR ABORT matched on
 * id. Each adapter binds the entity's fifteen fields in column order, and insert and update run
 * them inside a transaction on the shared database. Both reads run SELECT * and turn the first
 * row, if there is one, into an entity through the private cursor converter. getProfile returns
 * that entity at once, while getProfileWithLiveData reruns the same query whenever profile_table
 * is invalidated. Booleans are written as 1 or 0 and read back as nonzero meaning true.
 */
package inc.techxonia.digitalcard.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import inc.techxonia.digitalcard.model.entity.ProfileEntity;

import java.util.concurrent.Callable;

public final class ProfileDao_Impl implements ProfileDao {
  /**
   * Shared by both adapters and both queries, so every write and read in this class goes through
   * the same database and its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Holds the compiled insert statement and, on each insert, rebinds it through bind() below.
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 15 used in bind(), so changing one
        // means changing the other. OR ABORT makes a constraint conflict, such as a duplicate id,
        // throw and undo just this statement.
        return "INSERT OR ABORT INTO `profile_table` (`id`,`name`,`pin_code`,`is_pin_code_set`,`is_app_lock`,`is_premium_version`,`is_profile_setup_finish`,`timestamp`,`question_one`,`answer_one`,`question_two`,`answer_two`,`question_three`,`answer_three`,`is_question_answer_given`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        // Nullable wrappers and strings are bound as SQL NULL, because binding a value would need
        // a non-null argument.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPinCode());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.isPinCodeSet() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAppLock() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPremiumVersion() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isProfileSetupFinish() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTimestamp());
        }
        if (value.getQuestionOne() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuestionOne());
        }
        if (value.getAnswerOne() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnswerOne());
        }
        if (value.getQuestionTwo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuestionTwo());
        }
        if (value.getAnswerTwo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerTwo());
        }
        if (value.getQuestionThree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionThree());
        }
        if (value.getAnswerThree() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnswerThree());
        }
        final int _tmp_4;
        _tmp_4 = value.isQuestionAnswerGiven() ? 1 : 0;
        // Index 15 is the last placeholder, matching the fifteenth column in the insert query.
        stmt.bindLong(15, _tmp_4);
      }
    };
    // Used by update(); handle() binds one entity and runs the statement.
    this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses placeholders 1 to 15 and the WHERE clause uses placeholder 16, so the
        // row is located by the entity's current id and id is rewritten to that same value.
        return "UPDATE OR ABORT `profile_table` SET `id` = ?,`name` = ?,`pin_code` = ?,`is_pin_code_set` = ?,`is_app_lock` = ?,`is_premium_version` = ?,`is_profile_setup_finish` = ?,`timestamp` = ?,`question_one` = ?,`answer_one` = ?,`question_two` = ?,`answer_two` = ?,`question_three` = ?,`answer_three` = ?,`is_question_answer_given` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPinCode());
        }
        final int _tmp;
        _tmp = value.isPinCodeSet() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAppLock() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPremiumVersion() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isProfileSetupFinish() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTimestamp());
        }
        if (value.getQuestionOne() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuestionOne());
        }
        if (value.getAnswerOne() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnswerOne());
        }
        if (value.getQuestionTwo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuestionTwo());
        }
        if (value.getAnswerTwo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnswerTwo());
        }
        if (value.getQuestionThree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionThree());
        }
        if (value.getAnswerThree() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnswerThree());
        }
        final int _tmp_4;
        _tmp_4 = value.isQuestionAnswerGiven() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // Binds the same id to the WHERE placeholder. A null id becomes WHERE id = NULL, which SQL
        // never treats as true, so no row changes and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ProfileEntity profile) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back if the flag was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProfileEntity profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns how many rows changed, and that count is dropped here, so updating an id
      // that does not exist passes silently.
      __updateAdapterOfProfileEntity.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProfileEntity getProfile() {
    // Has no WHERE, ORDER BY or LIMIT: if the table holds several rows, only the first row SQLite
    // yields is returned.
    final String _sql = "SELECT * FROM profile_table";
    // Acquired with 0 bind arguments and released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives a cursor with no first row, so the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final ProfileEntity _result;
        _result = __entityCursorConverter_incTechxoniaDigitalcardModelEntityProfileEntity(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ProfileEntity> getProfileWithLiveData() {
    final String _sql = "SELECT * FROM profile_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable is rerun each time profile_table is invalidated while the LiveData is active,
    // and false marks the query as not needing a transaction. As in getProfile, an empty table
    // emits null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile_table"}, false, new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if(_cursor.moveToFirst()) {
            final ProfileEntity _result;
            _result = __entityCursorConverter_incTechxoniaDigitalcardModelEntityProfileEntity(_cursor);
            return _result;
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused on every rerun, so it cannot be released after each call. It
      // is released only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up each column by name, so SELECT * column order does not matter. A column that is
   * missing gives index -1, and its setter is skipped, leaving that field at whatever
   * ProfileEntity's constructor set.
   */
  private ProfileEntity __entityCursorConverter_incTechxoniaDigitalcardModelEntityProfileEntity(
      final Cursor cursor) {
    final int indexId = cursor.getColumnIndex("id");
    final int indexName = cursor.getColumnIndex("name");
    final int indexPinCode = cursor.getColumnIndex("pin_code");
    final int indexPinCodeSet = cursor.getColumnIndex("is_pin_code_set");
    final int indexAppLock = cursor.getColumnIndex("is_app_lock");
    final int indexPremiumVersion = cursor.getColumnIndex("is_premium_version");
    final int indexProfileSetupFinish = cursor.getColumnIndex("is_profile_setup_finish");
    final int indexTimestamp = cursor.getColumnIndex("timestamp");
    final int indexQuestionOne = cursor.getColumnIndex("question_one");
    final int indexAnswerOne = cursor.getColumnIndex("answer_one");
    final int indexQuestionTwo = cursor.getColumnIndex("question_two");
    final int indexAnswerTwo = cursor.getColumnIndex("answer_two");
    final int indexQuestionThree = cursor.getColumnIndex("question_three");
    final int indexAnswerThree = cursor.getColumnIndex("answer_three");
    final int indexIsQuestionAnswerGiven = cursor.getColumnIndex("is_question_answer_given");
    final ProfileEntity item = new ProfileEntity();
    final Long _tmpId;
    if (indexId != -1) {
      // The isNull check is needed because getLong returns 0 for NULL; without it a stored NULL id
      // would come back as 0.
      if (cursor.isNull(indexId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(indexId);
      }
      item.setId(_tmpId);
    }
    final String _tmpName;
    if (indexName != -1) {
      // getString already returns null for a NULL column, so string fields need no isNull check.
      _tmpName = cursor.getString(indexName);
      item.setName(_tmpName);
    }
    final String _tmpPinCode;
    if (indexPinCode != -1) {
      _tmpPinCode = cursor.getString(indexPinCode);
      item.setPinCode(_tmpPinCode);
    }
    final boolean _tmpPinCodeSet;
    if (indexPinCodeSet != -1) {
      final int _tmp;
      _tmp = cursor.getInt(indexPinCodeSet);
      // Any nonzero integer reads as true, so a stored 2 also gives true, not only the 1 that
      // bind() writes.
      _tmpPinCodeSet = _tmp != 0;
      item.setPinCodeSet(_tmpPinCodeSet);
    }
    final boolean _tmpAppLock;
    if (indexAppLock != -1) {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(indexAppLock);
      _tmpAppLock = _tmp_1 != 0;
      item.setAppLock(_tmpAppLock);
    }
    final boolean _tmpPremiumVersion;
    if (indexPremiumVersion != -1) {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(indexPremiumVersion);
      _tmpPremiumVersion = _tmp_2 != 0;
      item.setPremiumVersion(_tmpPremiumVersion);
    }
    final boolean _tmpProfileSetupFinish;
    if (indexProfileSetupFinish != -1) {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(indexProfileSetupFinish);
      _tmpProfileSetupFinish = _tmp_3 != 0;
      item.setProfileSetupFinish(_tmpProfileSetupFinish);
    }
    final Long _tmpTimestamp;
    if (indexTimestamp != -1) {
      if (cursor.isNull(indexTimestamp)) {
        _tmpTimestamp = null;
      } else {
        // Same NULL handling as id: a NULL timestamp stays null instead of becoming 0.
        _tmpTimestamp = cursor.getLong(indexTimestamp);
      }
      item.setTimestamp(_tmpTimestamp);
    }
    final String _tmpQuestionOne;
    if (indexQuestionOne != -1) {
      _tmpQuestionOne = cursor.getString(indexQuestionOne);
      item.setQuestionOne(_tmpQuestionOne);
    }
    final String _tmpAnswerOne;
    if (indexAnswerOne != -1) {
      _tmpAnswerOne = cursor.getString(indexAnswerOne);
      item.setAnswerOne(_tmpAnswerOne);
    }
    final String _tmpQuestionTwo;
    if (indexQuestionTwo != -1) {
      _tmpQuestionTwo = cursor.getString(indexQuestionTwo);
      item.setQuestionTwo(_tmpQuestionTwo);
    }
    final String _tmpAnswerTwo;
    if (indexAnswerTwo != -1) {
      _tmpAnswerTwo = cursor.getString(indexAnswerTwo);
      item.setAnswerTwo(_tmpAnswerTwo);
    }
    final String _tmpQuestionThree;
    if (indexQuestionThree != -1) {
      _tmpQuestionThree = cursor.getString(indexQuestionThree);
      item.setQuestionThree(_tmpQuestionThree);
    }
    final String _tmpAnswerThree;
    if (indexAnswerThree != -1) {
      _tmpAnswerThree = cursor.getString(indexAnswerThree);
      item.setAnswerThree(_tmpAnswerThree);
    }
    final boolean _tmpIsQuestionAnswerGiven;
    if (indexIsQuestionAnswerGiven != -1) {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(indexIsQuestionAnswerGiven);
      _tmpIsQuestionAnswerGiven = _tmp_4 != 0;
      // The flag that bind() writes as parameter 15 is restored here with the same nonzero rule.
      item.setQuestionAnswerGiven(_tmpIsQuestionAnswerGiven);
    }
    return item;
  }
}
