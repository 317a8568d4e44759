/*
 * Room data access for clipboard entries: insert aborts the statement on a constraint conflict,
 * delete and update match by primary key, and two raw queries take SQL built by the caller.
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

import inc.techxonia.digitalcard.model.entity.clipboard.ClipboardEntity;

import java.util.List;

@Dao
public interface ClipboardDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ClipboardEntity clipboardEntity);

    @Delete
    void delete(ClipboardEntity clipboardEntity);

    @Update
    void update(ClipboardEntity clipboardEntity);

    /**
     * The returned LiveData re-runs the caller's query whenever the clipboard entity's table
     * changes.
     */
    @RawQuery(observedEntities = ClipboardEntity.class)
    LiveData<List<ClipboardEntity>> getAllClipboardData(SupportSQLiteQuery query);

    /**
     * Runs synchronously and returns one entity, so it must be called off the main thread unless
     * the database allows main-thread queries; if the query yields no row, the result is null.
     */
    @RawQuery(observedEntities = ClipboardEntity.class)
    ClipboardEntity getClipboardSpecificPosition(SimpleSQLiteQuery query);
}
