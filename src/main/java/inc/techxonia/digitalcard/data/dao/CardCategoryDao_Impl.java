/*
 * Implements CardCategoryDao over card_category_table with Room statement adapters and cursor
 * reading. The constructor builds three adapters, each pairing an SQL string with a bind method
 * that maps entity getters to placeholders; insert, delete and update run their adapter inside a
 * transaction that commits only if no exception is thrown. getCardCategory wraps the caller's
 * query in LiveData from the invalidation tracker, and each row becomes an entity through the
 * private cursor converter, which tolerates missing columns.
 */
package inc.techxonia.digitalcard.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardCategoryDao_Impl implements CardCategoryDao {
    // Shared by all adapters and methods; it supplies transactions, statement compilation and the
    // invalidation tracker.
    private final RoomDatabase db;

    private final EntityInsertionAdapter<CardCategoryEntity> __insertionAdapterOfCardCategoryEntity;

    private final EntityDeletionOrUpdateAdapter<CardCategoryEntity> __deletionAdapterOfCardCategoryEntity;

    private final EntityDeletionOrUpdateAdapter<CardCategoryEntity> __updateAdapterOfCardCategoryEntity;

    public CardCategoryDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Binds eight columns in the order of the column list, with 1-based placeholders. Under OR
        // ABORT a constraint violation throws out of insert before setTransactionSuccessful, so
        // nothing is committed.
        this.__insertionAdapterOfCardCategoryEntity = new EntityInsertionAdapter<CardCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `card_category_table` (`id`,`cardIcon`,`cardPosition`,`name`,`date`,`priority`,`isFavorite`,`isSecret`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CardCategoryEntity value) {
                // id is a boxed Long, so null is bound as SQL NULL instead of being unboxed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getCardIcon());
                stmt.bindLong(3, value.getCardPosition());
                if (value.getCategoryName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryName());
                }

                // The timestamp, stored in the date column, is a nullable Long and gets the same
                // null handling as id.
                if (value.getTimeStamp() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTimeStamp());
                }
                stmt.bindLong(6, value.getPriority());
                final int _tmp;
                // SQLite has no boolean type, so flags are stored as 1 or 0; the converter
                // reverses this by treating any non-zero value as true.
                _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSecret() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
            }
        };
        this.__deletionAdapterOfCardCategoryEntity = new EntityDeletionOrUpdateAdapter<CardCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so deletion matches by id alone and the entity's other
                // field values are ignored.
                return "DELETE FROM `card_category_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CardCategoryEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfCardCategoryEntity = new EntityDeletionOrUpdateAdapter<CardCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // Sets all eight columns, including id to its own value, and matches the row on
                // the id bound at placeholder 9.
                return "UPDATE OR ABORT `card_category_table` SET `id` = ?,`cardIcon` = ?,`cardPosition` = ?,`name` = ?,`date` = ?,`priority` = ?,`isFavorite` = ?,`isSecret` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CardCategoryEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getCardIcon());
                stmt.bindLong(3, value.getCardPosition());
                if (value.getCategoryName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryName());
                }

                if (value.getTimeStamp() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTimeStamp());
                }
                stmt.bindLong(6, value.getPriority());
                final int _tmp;
                _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSecret() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                // When id is null, the WHERE clause becomes id = NULL, which is never true in SQL,
                // so no row is updated.
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(CardCategoryEntity cardCategoryEntity) {
        // Throws if called inside a coroutine-based transaction, where this blocking call is not
        // allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If the statement throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back.
            __insertionAdapterOfCardCategoryEntity.insert(cardCategoryEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(CardCategoryEntity cardCategoryEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The affected row count is discarded, so deleting an entity whose id matches no row
            // is a silent no-op.
            __deletionAdapterOfCardCategoryEntity.handle(cardCategoryEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(CardCategoryEntity cardCategoryEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // As with delete, a missing row leaves the table unchanged without an error.
            __updateAdapterOfCardCategoryEntity.handle(cardCategoryEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CardCategoryEntity>> getCardCategory(SupportSQLiteQuery query) {
        // The tracker re-runs the Callable on a background executor whenever card_category_table
        // is invalidated while the LiveData has active observers; false means the query is not
        // wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"card_category_table"}, false,
                new Callable<List<CardCategoryEntity>>() {
            @Override
            public List<CardCategoryEntity> call() throws Exception {
                // Runs the caller's raw SQL without a cancellation signal; the result list is
                // pre-sized to the row count.
                final Cursor _cursor = DBUtil.query(db, query, false, null);
                try {
                    final List<CardCategoryEntity> _result = new ArrayList<CardCategoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CardCategoryEntity _item;
                        _item = __entityCursorConverter_incTechxoniaDigitalcardModelEntityCardholderCardCategoryEntity(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if converting a row throws.
                    _cursor.close();
                }
            }
        });
    }

    // Builds one entity from the current row by looking up columns by name, so a raw query may
    // select any subset in any order. For example, SELECT name, priority gives cardIcon 0,
    // cardPosition 0 and a null timestamp, and setId, setFavorite and setSecret are never called.
    private CardCategoryEntity __entityCursorConverter_incTechxoniaDigitalcardModelEntityCardholderCardCategoryEntity(
            Cursor cursor) {
        final CardCategoryEntity _entity;
        // getColumnIndex returns -1 for an absent column, which each branch below checks before
        // reading.
        final int _cursorIndexOfCardIcon = cursor.getColumnIndex("cardIcon");
        final int _cursorIndexOfCardPosition = cursor.getColumnIndex("cardPosition");
        final int _cursorIndexOfCategoryName = cursor.getColumnIndex("name");
        final int _cursorIndexOfTimeStamp = cursor.getColumnIndex("date");
        final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");

        final int _cardIcon;
        if (_cursorIndexOfCardIcon == -1) {
            _cardIcon = 0;
        } else {
            _cardIcon = cursor.getInt(_cursorIndexOfCardIcon);
        }
        final int _cardPosition;
        if (_cursorIndexOfCardPosition == -1) {
            _cardPosition = 0;
        } else {
            _cardPosition = cursor.getInt(_cursorIndexOfCardPosition);
        }
        final String _categoryName;
        if (_cursorIndexOfCategoryName == -1) {
            _categoryName = null;
        } else {
            _categoryName = cursor.getString(_cursorIndexOfCategoryName);
        }

        final Long _timeStamp;
        if (_cursorIndexOfTimeStamp == -1) {
            _timeStamp = null;
        } else {
            // date is nullable, so an explicit isNull check keeps a NULL from being read as 0.
            if (cursor.isNull(_cursorIndexOfTimeStamp)) {
                _timeStamp = null;
            } else {
                _timeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
            }
        }
        final int _priority;
        if (_cursorIndexOfPriority == -1) {
            _priority = 0;
        } else {
            _priority = cursor.getInt(_cursorIndexOfPriority);
        }
        // The five constructor columns are read first; id and the two flags are applied through
        // setters afterwards, and only if their columns are present.
        _entity = new CardCategoryEntity(_cardIcon, _cardPosition, _categoryName, _timeStamp, _priority);
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        if (_cursorIndexOfId != -1) {
            final Long _tmpId;
            // A NULL id stays null instead of becoming 0 through getLong.
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
            }
            _entity.setId(_tmpId);
        }
        final int _cursorIndexOfIsFavorite = cursor.getColumnIndex("isFavorite");
        if (_cursorIndexOfIsFavorite != -1) {
            final boolean _tmpFavorite;
            // Any non-zero integer reads as true, matching the 1 or 0 written by the adapters.
            _tmpFavorite = cursor.getInt(_cursorIndexOfIsFavorite) != 0;
            _entity.setFavorite(_tmpFavorite);
        }
        final int _cursorIndexOfIsSecret = cursor.getColumnIndex("isSecret");
        if (_cursorIndexOfIsSecret != -1) {
            final boolean _tmpSecret;
            _tmpSecret = cursor.getInt(_cursorIndexOfIsSecret) != 0;
            _entity.setSecret(_tmpSecret);
        }
        return _entity;
    }
}
