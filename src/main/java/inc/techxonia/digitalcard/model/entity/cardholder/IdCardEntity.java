/*
 * Describes one stored ID card as a Room row: holder name, number, country, religions, issue and
 * expiry dates as free text, four spare text columns and an optional picture held as a blob.
 * timeStamp is stored in the date column and cardHolderName in the name column, so raw SQL that
 * sorts or searches must use those names. New cards default to medium priority and are neither
 * favorite nor secret until set.
 */
package inc.techxonia.digitalcard.model.entity.cardholder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import inc.techxonia.digitalcard.utils.Constant;

/**
 * Room table id_card_table: one ID card. parentRowId is the timestamp of its category; its
 * pictures live in image_table.
 */
@Entity(tableName = "id_card_table")
public class IdCardEntity {
    /**
     * Null until Room assigns it on insert; an update or delete by entity finds the row through
     * this key, so it must be set by then.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "date")
    private Long timeStamp;
    /**
     * Holds the int from Constant.PriorityType rather than the enum, so SQL compares and orders
     * the stored number.
     */
    private int priority = Constant.PriorityType.MEDIUM.getValue();
    private boolean isFavorite = false;
    private boolean isSecret = false;
    @ColumnInfo(name = "name")
    private String cardHolderName;
    /**
     * Kept as text, so leading zeros and separators are preserved and no numeric range applies.
     */
    private String cardNumber;
    private String country;
    private String religions;
    /**
     * Both dates are plain strings, so any SQL ordering on them compares text, not calendar order.
     */
    private String issueDate;
    private String expiryDate;
    private Long parentRowId;
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    /**
     * Stored as a BLOB inside this row, apart from the pictures kept in image_table.
     */
    private byte[] image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getReligions() {
        return religions;
    }

    public void setReligions(String religions) {
        this.religions = religions;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Long getParentRowId() {
        return parentRowId;
    }

    public void setParentRowId(Long parentRowId) {
        this.parentRowId = parentRowId;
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

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
