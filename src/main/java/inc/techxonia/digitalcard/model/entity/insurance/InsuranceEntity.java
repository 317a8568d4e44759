/*
 * Describes one insurance policy as a Room row: provider, policy number, effective and expiry
 * dates, vehicle details, group and plan codes, contact details, nine spare text columns and an
 * optional picture held as a blob. The nickname is stored in the name column and timeStamp in the
 * date column, which are the names raw SQL must use; every other field keeps its own name as its
 * column. Each field is private, and Room reads and writes it through its getter and setter. A new
 * policy starts at medium priority and is neither favorite nor secret.
 */
package inc.techxonia.digitalcard.model.entity.insurance;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import inc.techxonia.digitalcard.utils.Constant;

/**
 * Room table insurance_table: one policy. insuranceType is a Constant.INSURANCE_TYPE value;
 * the vehicle fields are only filled for vehicle policies.
 */
@Entity(tableName = "insurance_table")
public class InsuranceEntity {
    /**
     * Null until Room assigns it on insert; update and delete by entity find the row through this
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @ColumnInfo(name = "name")
    private String cardNickName;
    @ColumnInfo(name = "date")
    private Long timeStamp;
    /**
     * Stores the int from Constant.PriorityType, so SQL sorts and compares policies by that
     * number.
     */
    private int priority = Constant.PriorityType.MEDIUM.getValue();
    private boolean isFavorite = false;
    private boolean isSecret = false;
    /**
     * A plain String column, so nothing here checks that the value is one of the
     * Constant.INSURANCE_TYPE entries, and a type filter in SQL compares this text exactly.
     */
    private String insuranceType;
    private String insuranceProvider;
    /**
     * Both dates are strings, so ordering or range checks in SQL compare text, not calendar dates.
     */
    private String effectiveDate;
    private String expiryDate;
    private String policyNumber;
    private String vehicleNumber;
    private String vehicleMake;
    private String vehicleModel;
    /**
     * The year is text as well, so no numeric range is enforced and SQL compares it character by
     * character.
     */
    private String vehicleYear;
    private String groupId;
    private String planCode;
    /**
     * Contact fields are plain text with no format check in this class, so phone, fax, email and
     * URL hold whatever string was set.
     */
    private String phoneNumber;
    private String faxNumber;
    private String emailAddress;
    private String websiteUrl;
    /**
     * Nine spare columns; renaming any of them changes the table schema Room expects for
     * insurance_table.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    private String extra7;
    private String extra8;
    private String extra9;
    /**
     * A BLOB held in the same row, so any query that selects whole rows also reads the picture
     * bytes.
     */
    private byte[] image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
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

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getInsuranceProvider() {
        return insuranceProvider;
    }

    public void setInsuranceProvider(String insuranceProvider) {
        this.insuranceProvider = insuranceProvider;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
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

    public String getExtra5() {
        return extra5;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getExtra6() {
        return extra6;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public String getExtra7() {
        return extra7;
    }

    public void setExtra7(String extra7) {
        this.extra7 = extra7;
    }

    public String getExtra8() {
        return extra8;
    }

    public void setExtra8(String extra8) {
        this.extra8 = extra8;
    }

    public String getExtra9() {
        return extra9;
    }

    public void setExtra9(String extra9) {
        this.extra9 = extra9;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
