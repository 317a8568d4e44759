/*
 * Stores and reads DebitCreditEntity card records in debit_credit_table through a RoomDatabase.
 * The constructor builds three adapters once; insert, delete and update each run their adapter
 * inside a transaction that commits only if the adapter call returns normally. Reads run a raw
 * query from the caller: getDebitCreditCard wraps it in a LiveData tied to debit_credit_table, and
 * getDebitCreditOfSpecificPosition returns the first matching row or null. Both reads use one
 * converter that fills an entity from whichever columns the query selected.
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

import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DebitCreditDao_Impl implements DebitCreditDao {
    private final RoomDatabase __db;
    // The insert statement uses OR ABORT, so a row that conflicts on a uniqueness constraint makes
    // insert throw, and the surrounding transaction rolls back without saving it.
    private final EntityInsertionAdapter<DebitCreditEntity> __insertionAdapterOfDebitCreditEntity;
    private final EntityDeletionOrUpdateAdapter<DebitCreditEntity> __deletionAdapterOfDebitCreditEntity;
    private final EntityDeletionOrUpdateAdapter<DebitCreditEntity> __updateAdapterOfDebitCreditEntity;

    public DebitCreditDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDebitCreditEntity = new EntityInsertionAdapter<DebitCreditEntity>(__db) {
            @Override
            public String createQuery() {
                // Sixteen placeholders filled by position in bind(); the column order here (id,
                // date, priority, name, and so on) must match indices 1 to 16 exactly, and the
                // card holder's name is stored in `name`.
                return "INSERT OR ABORT INTO `debit_credit_table` (`id`,`date`,`priority`,`name`,`isFavorite`,`isSecret`,`cardNumber`,`expiryDate`,`cvv`,`bankName`,`cardCategory`,`cardType`,`extra1`,`extra2`,`extra3`,`extra4`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DebitCreditEntity value) {
                // A null id is bound as SQL NULL rather than being unboxed from the Long.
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
                // Priority is a primitive int and is bound directly; card category and type at
                // indices 11 and 12 are handled the same way.
                stmt.bindLong(3, value.getPriority());
                if (value.getCardHolderName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardHolderName());
                }
                final int _tmp;
                // Booleans are written as 1 or 0; the converter later treats any nonzero value as
                // true.
                _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSecret() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                // Each text field that is null is stored as SQL NULL and not converted to another
                // value.
                if (value.getCardNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCardNumber());
                }
                if (value.getExpiryDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExpiryDate());
                }
                if (value.getCvv() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCvv());
                }
                if (value.getBankName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBankName());
                }
                // Category and type are stored as plain integers; this class gives their values no
                // meaning beyond storing and reading them.
                stmt.bindLong(11, value.getCardCategory());
                stmt.bindLong(12, value.getCardType());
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
            }
        };
        this.__deletionAdapterOfDebitCreditEntity = new EntityDeletionOrUpdateAdapter<DebitCreditEntity>(__db) {
            @Override
            public String createQuery() {
                // Deletes by id only. A null id binds NULL, and `id` = NULL never matches in SQL,
                // so nothing is removed.
                return "DELETE FROM `debit_credit_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DebitCreditEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfDebitCreditEntity = new EntityDeletionOrUpdateAdapter<DebitCreditEntity>(__db) {
            @Override
            public String createQuery() {
                // Sixteen SET placeholders plus a seventeenth for WHERE `id`. Adding or reordering
                // a column means renumbering the SET binds and moving the final WHERE bind as
                // well.
                return "UPDATE OR ABORT `debit_credit_table` SET `id` = ?,`date` = ?,`priority` = ?,`name` = ?,`isFavorite` = ?,`isSecret` = ?,`cardNumber` = ?,`expiryDate` = ?,`cvv` = ?,`bankName` = ?,`cardCategory` = ?,`cardType` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DebitCreditEntity value) {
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
                if (value.getCardHolderName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardHolderName());
                }
                final int _tmp;
                _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSecret() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getCardNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCardNumber());
                }
                if (value.getExpiryDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExpiryDate());
                }
                if (value.getCvv() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCvv());
                }
                if (value.getBankName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBankName());
                }
                stmt.bindLong(11, value.getCardCategory());
                stmt.bindLong(12, value.getCardType());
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
                // Binds the id again for the WHERE clause; the row is found by the entity's
                // current id, and a null id updates nothing.
                if (value.getId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(final DebitCreditEntity debitCreditEntity) {
        // Confirms the caller is not inside a suspending transaction before a blocking transaction
        // is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDebitCreditEntity.insert(debitCreditEntity);
            // Skipped if the insert throws, for example on an OR ABORT conflict; endTransaction
            // then rolls back instead of committing.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DebitCreditEntity debitCreditEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deleted-row count returned by handle is discarded, so a delete that matches
            // nothing is silent.
            __deletionAdapterOfDebitCreditEntity.handle(debitCreditEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DebitCreditEntity debitCreditEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The updated-row count is likewise discarded; callers cannot tell whether any row was
            // changed.
            __updateAdapterOfDebitCreditEntity.handle(debitCreditEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<DebitCreditEntity>> getDebitCreditCard(final SupportSQLiteQuery query) {
        // Observes debit_credit_table only, so the list refreshes when that table is invalidated
        // but not on changes to other tables the raw query might read. The false flag means the
        // read runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"debit_credit_table"}, false, new Callable<List<DebitCreditEntity>>() {
            @Override
            public List<DebitCreditEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // Presized to the row count; an empty result yields an empty list and not
                    // null.
                    final List<DebitCreditEntity> _result = new ArrayList<DebitCreditEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        DebitCreditEntity _item;
                        _item = __entityCursorConverter_incTechxoniaDigitalcardModelEntityDebitcreditDebitCreditEntity(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when conversion throws.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public DebitCreditEntity getDebitCreditOfSpecificPosition(final SimpleSQLiteQuery query) {
        // Executes on the calling thread and returns the entity directly, with no LiveData.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final DebitCreditEntity _result;
            // Only the first row is used; with no rows the method returns null, and extra rows are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_incTechxoniaDigitalcardModelEntityDebitcreditDebitCreditEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Fills one entity from the cursor's current row, which the caller must already have
    // positioned. Columns are resolved by name; a column the query did not select gives index -1,
    // its setter is skipped, and the field keeps its constructor default. For example, a query
    // selecting only cardNumber and bankName returns entities with just those two fields set and
    // every other field at its default.
    private DebitCreditEntity __entityCursorConverter_incTechxoniaDigitalcardModelEntityDebitcreditDebitCreditEntity(
            Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfTimeStamp = cursor.getColumnIndex("date");
        final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
        final int _cursorIndexOfCardHolderName = cursor.getColumnIndex("name");
        final int _cursorIndexOfIsFavorite = cursor.getColumnIndex("isFavorite");
        final int _cursorIndexOfIsSecret = cursor.getColumnIndex("isSecret");
        final int _cursorIndexOfCardNumber = cursor.getColumnIndex("cardNumber");
        final int _cursorIndexOfExpiryDate = cursor.getColumnIndex("expiryDate");
        final int _cursorIndexOfCvv = cursor.getColumnIndex("cvv");
        final int _cursorIndexOfBankName = cursor.getColumnIndex("bankName");
        final int _cursorIndexOfCardCategory = cursor.getColumnIndex("cardCategory");
        final int _cursorIndexOfCardType = cursor.getColumnIndex("cardType");
        final int _cursorIndexOfExtra1 = cursor.getColumnIndex("extra1");
        final int _cursorIndexOfExtra2 = cursor.getColumnIndex("extra2");
        final int _cursorIndexOfExtra3 = cursor.getColumnIndex("extra3");
        final int _cursorIndexOfExtra4 = cursor.getColumnIndex("extra4");
        final DebitCreditEntity _item;
        _item = new DebitCreditEntity();
        final Long _tmpId;
        // isNull is checked before getLong so that a NULL id becomes a null Long and not a number.
        if (_cursorIndexOfId != -1) {
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
        }
        final Long _tmpTimeStamp;
        if (_cursorIndexOfTimeStamp != -1) {
            if (cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
            } else {
                _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
            }
            _item.setTimeStamp(_tmpTimeStamp);
        }
        final int _tmpPriority;
        if (_cursorIndexOfPriority != -1) {
            _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
        }
        final String _tmpCardHolderName;
        if (_cursorIndexOfCardHolderName != -1) {
            // The holder's name is read from the `name` column; text fields have no isNull check,
            // and what getString returns is passed to the setter unchanged.
            _tmpCardHolderName = cursor.getString(_cursorIndexOfCardHolderName);
            _item.setCardHolderName(_tmpCardHolderName);
        }
        final boolean _tmpIsFavorite;
        if (_cursorIndexOfIsFavorite != -1) {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero integer is read as true, matching the 1 or 0 that bind() writes.
            _tmpIsFavorite = _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
        }
        final boolean _tmpIsSecret;
        if (_cursorIndexOfIsSecret != -1) {
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsSecret);
            _tmpIsSecret = _tmp_1 != 0;
            _item.setSecret(_tmpIsSecret);
        }
        final String _tmpCardNumber;
        if (_cursorIndexOfCardNumber != -1) {
            _tmpCardNumber = cursor.getString(_cursorIndexOfCardNumber);
            _item.setCardNumber(_tmpCardNumber);
        }
        final String _tmpExpiryDate;
        if (_cursorIndexOfExpiryDate != -1) {
            _tmpExpiryDate = cursor.getString(_cursorIndexOfExpiryDate);
            _item.setExpiryDate(_tmpExpiryDate);
        }
        final String _tmpCvv;
        if (_cursorIndexOfCvv != -1) {
            _tmpCvv = cursor.getString(_cursorIndexOfCvv);
            _item.setCvv(_tmpCvv);
        }
        final String _tmpBankName;
        if (_cursorIndexOfBankName != -1) {
            _tmpBankName = cursor.getString(_cursorIndexOfBankName);
            _item.setBankName(_tmpBankName);
        }
        final int _tmpCardCategory;
        if (_cursorIndexOfCardCategory != -1) {
            // Category and type are read with getInt into primitives, so they have no null branch.
            _tmpCardCategory = cursor.getInt(_cursorIndexOfCardCategory);
            _item.setCardCategory(_tmpCardCategory);
        }
        final int _tmpCardType;
        if (_cursorIndexOfCardType != -1) {
            _tmpCardType = cursor.getInt(_cursorIndexOfCardType);
            _item.setCardType(_tmpCardType);
        }
        final String _tmpExtra1;
        if (_cursorIndexOfExtra1 != -1) {
            _tmpExtra1 = cursor.getString(_cursorIndexOfExtra1);
            _item.setExtra1(_tmpExtra1);
        }
        final String _tmpExtra2;
        if (_cursorIndexOfExtra2 != -1) {
            _tmpExtra2 = cursor.getString(_cursorIndexOfExtra2);
            _item.setExtra2(_tmpExtra2);
        }
        final String _tmpExtra3;
        if (_cursorIndexOfExtra3 != -1) {
            _tmpExtra3 = cursor.getString(_cursorIndexOfExtra3);
            _item.setExtra3(_tmpExtra3);
        }
        final String _tmpExtra4;
        if (_cursorIndexOfExtra4 != -1) {
            _tmpExtra4 = cursor.getString(_cursorIndexOfExtra4);
            _item.setExtra4(_tmpExtra4);
        }
        return _item;
    }
}
