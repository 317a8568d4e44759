/*
 * Declares the Room access contract for image_table. It has insert and update for one ImageEntity,
 * a varargs bulk insert, and raw-query methods that list, observe, fetch one or delete images
 * using caller-built SQL.
 */
package inc.techxonia.digitalcard.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.ImageEntity;

import java.util.List;

@Dao
public interface ImageDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ImageEntity imageEntity);

    /**
     * Every entity passed in one call is inserted in a single transaction. An ABORT conflict on
     * any of them throws.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAllImage(ImageEntity... imageEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(ImageEntity imageEntity);

    @RawQuery(observedEntities = ImageEntity.class)
    LiveData<List<ImageEntity>> getAssociateImage(SupportSQLiteQuery query);

    @RawQuery
    List<ImageEntity> getALLImages(SupportSQLiteQuery query);

    /**
     * Returns the first column of the first result row, or 0 if the query returns no rows.
     */
    @RawQuery
    int delete(SupportSQLiteQuery query);


    @RawQuery
    ImageEntity getImage(SupportSQLiteQuery query);
}
