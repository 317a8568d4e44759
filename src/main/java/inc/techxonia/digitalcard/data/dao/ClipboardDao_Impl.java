/*
 * Stores and reads ClipboardEntity objects in clipboard_table through a RoomDatabase. The
 * constructor builds three statement adapters once, and they turn an entity into bound SQL for
 * insert, delete and update. Each write method runs its adapter call inside a transaction. Both
 * reads take a raw query from the caller: the list read returns a LiveData that reruns the query
 * whenever clipboard_table is invalidated, and the single read returns the first row or null. Both
 * reads share one cursor-to-entity converter that maps columns by name, so a query may select any
 * subset of columns.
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

import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardDao_Impl implements ClipboardDao {
    // Database handle shared by all three adapters, the transactions and both reads.
    private final RoomDatabase __db;
    // Insert adapter whose statement uses OR REPLACE, so a row that conflicts on a uniqueness or
    // primary-key constraint is replaced rather than raising an error.
    private final EntityInsertionAdapter<ClipboardEntity> __insertionAdapterOfClipboardEntity;
    private final EntityDeletionOrUpdateAdapter<ClipboardEntity> __deletionAdapterOfClipboardEntity;
    private final EntityDeletionOrUpdateAdapter<ClipboardEntity> __updateAdapterOfClipboardEntity;

    public ClipboardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClipboardEntity = new EntityInsertionAdapter<ClipboardEntity>(__db) {
            @Override
            public String createQuery() {
                // Eleven placeholders filled by position in bind() below, so this column order
                // must match indices 1 to 11; the entity's title goes to `name` and its timeStamp
                // to `date`.
                return "INSERT OR REPLACE INTO `clipboard_table` (`id`,`name`,`date`,`priority`,`isFavorite`,`isSecret`,`description`,`extra1`,`extra2`,`extra3`,`extra4`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClipboardEntity value) {
                // The id is a nullable Long, so a null id is bound as SQL NULL instead of being
                // unboxed, which would throw.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getTimeStamp() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTimeStamp());
                }
                // Priority is a primitive int and is bound directly with no null branch.
                stmt.bindLong(4, value.getPriority());
                final int _tmp;
                // Booleans are stored as the integers 1 or 0; the converter below reads any
                // nonzero value back as true.
                _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSecret() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getExtra1() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExtra1());
                }
                if (value.getExtra2() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getExtra2());
                }
                if (value.getExtra3() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExtra3());
                }
                if (value.getExtra4() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExtra4());
                }
            }
        };
        this.__deletionAdapterOfClipboardEntity = new EntityDeletionOrUpdateAdapter<ClipboardEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone and ignores the entity's other fields. A null id binds NULL,
                // and because `id` = NULL is never true in SQL, no row is deleted.
                return "DELETE FROM `clipboard_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClipboardEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfClipboardEntity = new EntityDeletionOrUpdateAdapter<ClipboardEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 11 set the new values, and placeholder 12 selects the row by
                // the entity's current id, which also rewrites id with the same value. OR ABORT
                // makes a constraint violation throw instead of being ignored.
                return "UPDATE OR ABORT `clipboard_table` SET `id` = ?,`name` = ?,`date` = ?,`priority` = ?,`isFavorite` = ?,`isSecret` = ?,`description` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ClipboardEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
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
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getExtra1() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExtra1());
                }
                if (value.getExtra2() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getExtra2());
                }
                if (value.getExtra3() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getExtra3());
                }
                if (value.getExtra4() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExtra4());
                }
                // Binds the id a second time for the WHERE clause; a null id matches no row, so
                // the update changes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getId());
                }
            }
        };
    }

    @Override
    public void insert(final ClipboardEntity clipboardEntity) {
        // Confirms the caller is not inside a suspending transaction before this method opens a
        // blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfClipboardEntity.insert(clipboardEntity);
            // Reached only when the insert did not throw; endTransaction in the finally block then
            // commits, and otherwise it rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ClipboardEntity clipboardEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the count of deleted rows, and this method discards it, so deleting
            // an entity with no matching row is silent.
            __deletionAdapterOfClipboardEntity.handle(clipboardEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ClipboardEntity clipboardEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the affected-row count is dropped, so an id that matches no row
            // gives no signal to the caller.
            __updateAdapterOfClipboardEntity.handle(clipboardEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<ClipboardEntity>> getAllClipboardData(final SupportSQLiteQuery query) {
        // Only clipboard_table is registered for observation. The LiveData recomputes when that
        // table is invalidated, so a raw query that also reads other tables will not refresh when
        // only those other tables change. The false flag runs the read without wrapping it in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"clipboard_table"}, false, new Callable<List<ClipboardEntity>>() {
            @Override
            public List<ClipboardEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // The list is presized to the row count; an empty result gives an empty list,
                    // never null.
                    final List<ClipboardEntity> _result = new ArrayList<ClipboardEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        ClipboardEntity _item;
                        _item = __entityCursorConverter_incTechxoniaDigitalcardModelEntityClipboardClipboardEntity(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even if building an entity
                    // throws.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public ClipboardEntity getClipboardSpecificPosition(final SimpleSQLiteQuery query) {
        // Runs on the calling thread and returns directly, unlike the LiveData read above.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final ClipboardEntity _result;
            // Only the first row is converted and any later rows are ignored; an empty result
            // returns null, so callers must check for it.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_incTechxoniaDigitalcardModelEntityClipboardClipboardEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Builds one entity from the row the cursor is already positioned on. Each column is looked up
    // by name, and getColumnIndex returns -1 for a column the query did not select; that field's
    // setter is then skipped and the field keeps what the no-argument constructor set. For
    // example, a query selecting only id and name gives entities with id and title filled and
    // every other field at its default.
    private ClipboardEntity __entityCursorConverter_incTechxoniaDigitalcardModelEntityClipboardClipboardEntity(
            Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfTitle = cursor.getColumnIndex("name");
        final int _cursorIndexOfTimeStamp = cursor.getColumnIndex("date");
        final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
        final int _cursorIndexOfIsFavorite = cursor.getColumnIndex("isFavorite");
        final int _cursorIndexOfIsSecret = cursor.getColumnIndex("isSecret");
        final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
        final int _cursorIndexOfExtra1 = cursor.getColumnIndex("extra1");
        final int _cursorIndexOfExtra2 = cursor.getColumnIndex("extra2");
        final int _cursorIndexOfExtra3 = cursor.getColumnIndex("extra3");
        final int _cursorIndexOfExtra4 = cursor.getColumnIndex("extra4");
        final ClipboardEntity _item;
        _item = new ClipboardEntity();
        final Long _tmpId;
        // isNull is checked first because getLong has no way to return null; a NULL id becomes a
        // null Long and not a number.
        if (_cursorIndexOfId != -1) {
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfTitle != -1) {
            final String _tmpTitle;
            // Text columns are read without an isNull check, and whatever getString returns for
            // NULL goes straight to the setter.
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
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
            // Read with getInt into a primitive, so there is no null branch for priority.
            _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
        }
        final boolean _tmpIsFavorite;
        if (_cursorIndexOfIsFavorite != -1) {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero stored integer counts as true, which matches the 1 or 0 written by
            // bind().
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
        final String _tmpDescription;
        if (_cursorIndexOfDescription != -1) {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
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
