/*
 * Describes one debit or credit card as a Room row: holder name, number, expiry, CVV, bank, two
 * int codes for category and type, four spare text columns, and a flag that is never stored. The
 * holder name lives in the name column and timeStamp in the date column, so raw queries must use
 * those names. Anything that shows or searches the number or CVV gets the stored encrypted text,
 * not the plain value.
 */
package inc.techxonia.digitalcard.model.entity.debitcredit;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import inc.techxonia.digitalcard.utils.Constant;

/**
 * Room table debit_credit_table. cardNumber and cvv hold RSA-encrypted text.
 */
@Entity(tableName = "debit_credit_table")
public class DebitCreditEntity {
    /**
     * Null until Room assigns it on insert; update and delete by entity find the row through this
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "date")
    private Long timeStamp;
    /**
     * New cards start at the medium value from Constant.PriorityType unless setPriority is called
     * before insert.
     */
    private int priority = Constant.PriorityType.MEDIUM.getValue();
    @ColumnInfo(name = "name")
    private String cardHolderName;
    private boolean isFavorite = false;
    private boolean isSecret = false;
    private String cardNumber;
    /**
     * Expiry is free text, so ordering by it in SQL compares characters, not dates.
     */
    private String expiryDate;
    private String cvv;
    private String bankName;
    /**
     * Plain ints with no default here, so a card whose category and type are never set stores 0
     * for both.
     */
    private int cardCategory;
    private int cardType;
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    /**
     * Not a column: set by the list adapter while this card shows its CVV.
     */
    @Ignore
    private boolean shown;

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

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(int cardCategory) {
        this.cardCategory = cardCategory;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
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

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
