/*
 * Room data access for card categories: insert aborts the statement on any constraint conflict,
 * delete and update match rows by primary key, and the raw query returns observable LiveData.
 */
package inc.techxonia.digitalcard.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;

import java.util.List;

@Dao
public interface CardCategoryDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CardCategoryEntity cardCategoryEntity);

    @Delete
    void delete(CardCategoryEntity cardCategoryEntity);

    @Update
    void update(CardCategoryEntity cardCategoryEntity);

    /**
     * The caller supplies the whole SQL; observedEntities makes the LiveData re-run it whenever
     * the card category table changes.
     */
    @RawQuery(observedEntities = CardCategoryEntity.class)
    LiveData<List<CardCategoryEntity>> getCardCategory(SupportSQLiteQuery query);
}
