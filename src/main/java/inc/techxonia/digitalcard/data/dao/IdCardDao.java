/*
 * Declares the Room access contract for id card rows. Insert, delete and update take a whole
 * IdCardEntity. The remaining methods run SQL that the caller builds and passes in as a query
 * object.
 */
package inc.techxonia.digitalcard.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;

import java.util.List;

@Dao
public interface IdCardDao {

    /**
     * ABORT makes a constraint conflict fail the statement with an exception; on success the
     * returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(IdCardEntity idCardEntity);

    @Delete
    void delete(IdCardEntity idCardEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(IdCardEntity idCardEntity);

    /**
     * observedEntities ties the LiveData to the id card table, so the caller's query runs again
     * after every change to that table.
     */
    @RawQuery(observedEntities = IdCardEntity.class)
    LiveData<List<IdCardEntity>> getIdCard(SupportSQLiteQuery query);

    @RawQuery
    IdCardEntity getIdCardOfSpecificPosition(SupportSQLiteQuery query);

    /**
     * The result is the integer in the first column of the first row the query returns, or 0 when
     * it returns no rows.
     */
    @RawQuery
    int deleteWithRawQuery(SimpleSQLiteQuery query);

    @RawQuery
    int getCount(SimpleSQLiteQuery query);
}
