/*
 * Declares the Room access contract for insurance rows. Insert, delete and update take a whole
 * InsuranceEntity; the other methods run SQL built by the caller.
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

import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;

import java.util.List;

@Dao
public interface InsuranceDao {

    /**
     * ABORT makes a conflicting insert throw. The returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(InsuranceEntity insuranceEntity);

    @Delete
    void delete(InsuranceEntity insuranceEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(InsuranceEntity insuranceEntity);

    /**
     * The LiveData re-runs the caller's query whenever the insurance table changes.
     */
    @RawQuery(observedEntities = InsuranceEntity.class)
    LiveData<List<InsuranceEntity>> getInsurance(SupportSQLiteQuery query);

    @RawQuery
    InsuranceEntity getInsuranceOfSpecificPosition(SupportSQLiteQuery query);

    /**
     * Returns the integer from the first column of the first result row.
     */
    @RawQuery
    int deleteWithRawQuery(SimpleSQLiteQuery query);
}
