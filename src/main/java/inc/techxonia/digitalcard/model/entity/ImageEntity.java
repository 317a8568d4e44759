package inc.techxonia.digitalcard.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table image_table. A picture belongs to the card or policy whose timestamps are its
 * parentId and childId.
 */
@Entity(tableName = "image_table")
public class ImageEntity {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long parentId;
    private Long childId;
    private byte[] image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getChildId() {
        return childId;
    }

    public void setChildId(Long childId) {
        this.childId = childId;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
