/*
 * Maps ImageEntity rows to and from image_table on a RoomDatabase. Each row holds an id, a
 * parentId, a childId and an image blob. The constructor builds an INSERT OR ABORT adapter and an
 * UPDATE OR ABORT adapter matched by id; the single insert, bulk insert and update run inside a
 * transaction that commits only if the adapter returns normally. The read methods pass
 * caller-built SQL to DBUtil.query and convert rows through one shared cursor converter.
 * getAssociateImage wraps its query in LiveData that re-runs whenever image_table is invalidated.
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

import inc.techxonia.digitalcard.model.entity.ImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  // Shared by insert and insertAllImage; binds id, parentId, childId and image in that order.
  private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;

  private final EntityDeletionOrUpdateAdapter<ImageEntity> __updateAdapterOfImageEntity;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The four placeholders follow the column list exactly. Null boxed ids and a null image are
    // bound as SQL NULL.
    this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `image_table` (`id`,`parentId`,`childId`,`image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChildId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getImage());
        }
      }
    };
    // Binds the four columns for SET, then id again as parameter 5 for WHERE, so the row is found
    // by the entity's current id.
    this.__updateAdapterOfImageEntity = new EntityDeletionOrUpdateAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `image_table` SET `id` = ?,`parentId` = ?,`childId` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChildId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getImage());
        }
        // Parameter 5 selects the row. An entity with a null id binds NULL here, which matches no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ImageEntity imageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If an ABORT conflict throws, the commit mark is skipped and endTransaction rolls back.
      __insertionAdapterOfImageEntity.insert(imageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllImage(final ImageEntity... imageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array overload inserts each entity in turn inside this one transaction. A conflict on,
      // say, the third of five images throws, so the first two inserts are rolled back too.
      __insertionAdapterOfImageEntity.insert(imageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImageEntity imageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageEntity.handle(imageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ImageEntity>> getAssociateImage(SupportSQLiteQuery _internalQuery) {
    // The query runs when the LiveData becomes active and after each change to image_table,
    // outside any transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"image_table"}, false, new Callable<List<ImageEntity>>() {
      @Override
      public List<ImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // The list is sized to the row count; no matches give an empty list.
          final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_incTechxoniaDigitalcardModelEntityImageEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ImageEntity> getALLImages(SupportSQLiteQuery query) {
    // Unlike getAssociateImage, this runs immediately on the calling thread and returns a one-time
    // snapshot.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_incTechxoniaDigitalcardModelEntityImageEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final int _result;
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Reads the first column of the first row as the result. A query that returns no rows gives
      // 0.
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
  public ImageEntity getImage(SupportSQLiteQuery query) {
    // Stays null when nothing matches. Only the first row is converted.
    ImageEntity _result = null;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_incTechxoniaDigitalcardModelEntityImageEntity(_cursor);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  // Fills only the fields whose columns appear in the cursor; getColumnIndex returns -1 for any
  // other column. This lets a query that omits the image blob still produce entities with ids.
  private ImageEntity __entityCursorConverter_incTechxoniaDigitalcardModelEntityImageEntity(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfParentId = cursor.getColumnIndex("parentId");
    final int _cursorIndexOfChildId = cursor.getColumnIndex("childId");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final ImageEntity _entity = new ImageEntity();
    Long _tmpId;
    if (_cursorIndexOfId != -1) {
      // The isNull check keeps SQL NULL ids as null instead of reading them as a number.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    Long _tmpParentId;
    if (_cursorIndexOfParentId != -1) {
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _tmpParentId = null;
      } else {
        _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
      }
      _entity.setParentId(_tmpParentId);
    }
    Long _tmpChildId;
    if (_cursorIndexOfChildId != -1) {
      if (cursor.isNull(_cursorIndexOfChildId)) {
        _tmpChildId = null;
      } else {
        _tmpChildId = cursor.getLong(_cursorIndexOfChildId);
      }
      _entity.setChildId(_tmpChildId);
    }
    byte[] _tmpImage;
    if (_cursorIndexOfImage != -1) {
      // The blob is read as-is, with no isNull check.
      _tmpImage = cursor.getBlob(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    return _entity;
  }
}
