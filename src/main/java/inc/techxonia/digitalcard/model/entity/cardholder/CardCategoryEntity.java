/*
 * Room row for the card_category table that describes one card-holder category: icon, position,
 * name, timestamp, priority, and favourite and secret flags, with a generated Long id. The same
 * object can pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order. Neither id nor count is
 * parcelled, so a copy rebuilt from a Parcel has a null id and a count of zero.
 */
package inc.techxonia.digitalcard.model.entity.cardholder;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import inc.techxonia.digitalcard.utils.Constant;

@Entity(tableName = "card_category")
public class CardCategoryEntity implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private int cardIcon, cardPosition;
    private String categoryName;
    private Long timeStamp;
    /**
     * Starts at MEDIUM's value, but the public constructor always overwrites it with its priority
     * argument.
     */
    private int priority = Constant.PriorityType.MEDIUM.getValue();
    private boolean isFavorite = false; /*set this to true if user set favourite to the cardholder*/
    private boolean isSecret = false;
    /**
     * Room neither stores nor loads this value, and it is left out of the Parcel and toString; it
     * holds whatever a caller last passed to setCount.
     */
    @Ignore
    private int count;

    public CardCategoryEntity(int cardIcon, int cardPosition, String categoryName, Long timeStamp, int priority) {
        this.cardPosition = cardPosition;
        this.cardIcon = cardIcon;
        this.categoryName = categoryName;
        this.timeStamp = timeStamp;
        this.priority = priority;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * made to the other or every later field is misread.
     */
    protected CardCategoryEntity(Parcel in) {
        cardIcon = in.readInt();
        cardPosition = in.readInt();
        categoryName = in.readString();
        // A flag byte comes before the timestamp: 0 means null with no long following, and 1 means
        // a long follows. For example, a null timestamp takes one zero byte, and the priority int
        // is read straight after it.
        if (in.readByte() == 0) {
            timeStamp = null;
        } else {
            timeStamp = in.readLong();
        }
        priority = in.readInt();
        // Booleans travel as single bytes; any nonzero byte reads back as true.
        isFavorite = in.readByte() != 0;
        isSecret = in.readByte() != 0;
    }

    public static final Creator<CardCategoryEntity> CREATOR = new Creator<CardCategoryEntity>() {
        @Override
        public CardCategoryEntity createFromParcel(Parcel in) {
            return new CardCategoryEntity(in);
        }

        @Override
        public CardCategoryEntity[] newArray(int size) {
            return new CardCategoryEntity[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCardIcon() {
        return cardIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public int getPriority() {
        return priority;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void setCardIcon(int cardIcon) {
        this.cardIcon = cardIcon;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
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

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }


    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "CardCategoryEntity{" +
                "id=" + id +
                ", cardIcon=" + cardIcon +
                ", cardPosition=" + cardPosition +
                ", categoryName='" + categoryName + '\'' +
                ", timeStamp=" + timeStamp +
                ", priority=" + priority +
                ", isFavorite=" + isFavorite +
                ", isSecret=" + isSecret +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(cardIcon);
        parcel.writeInt(cardPosition);
        parcel.writeString(categoryName);
        // Parcel.writeLong takes a primitive, so a null Long is marked with a flag byte instead of
        // being unboxed.
        if (timeStamp == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(timeStamp);
        }
        parcel.writeInt(priority);
        parcel.writeByte((byte) (isFavorite ? 1 : 0));
        parcel.writeByte((byte) (isSecret ? 1 : 0));
    }
}
