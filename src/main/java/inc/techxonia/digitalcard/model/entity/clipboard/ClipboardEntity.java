/*
 * Describes one clipboard note as a Room row with a title, a free-form description, a priority,
 * favorite and secret flags and four spare text columns. The title is stored in the name column
 * and timeStamp in the date column, so raw SQL filters and sort orders must use those column
 * names, not the field names.
 */
package inc.techxonia.digitalcard.model.entity.clipboard;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import inc.techxonia.digitalcard.utils.Constant;

/**
 * Room table clipboard_table: one clipboard note. The id is left null until Room assigns it on
 * insert; the timestamp is what screens use to find a note again.
 */
@Entity(tableName = "clipboard_table")
public class ClipboardEntity {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "name")
    private String title;
    @ColumnInfo(name = "date")
    private Long timeStamp;
    /**
     * New notes start at the medium value from Constant.PriorityType and keep it unless
     * setPriority is called before insert.
     */
    private int priority = Constant.PriorityType.MEDIUM.getValue();
    private boolean isFavorite = false;
    private boolean isSecret = false;
    private String description;
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isSecret() {
        return isSecret;
    }

    public void setSecret(boolean secret) {
        isSecret = secret;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }
}
