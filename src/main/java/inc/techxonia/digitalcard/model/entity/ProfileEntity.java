/*
 * Maps the profile row to Room: the user's name, the stored PIN text, four on/off flags, a
 * timestamp and three security question and answer pairs. Every field is private, and Room reads
 * and fills each column through its getter and setter pair. Raw SQL against profile_table must use
 * the snake_case @ColumnInfo names, while id, name and timestamp keep their field names as
 * columns.
 */
package inc.techxonia.digitalcard.model.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table profile_table. The app keeps a single row: the user's name, PIN and settings.
 */
@Entity(tableName = "profile_table")
public class ProfileEntity {
    /**
     * Boxed so a new profile can carry a null id, which lets Room assign the key on insert instead
     * of writing a fixed one.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String name;
    /*RSA-encrypted PIN*/
    @ColumnInfo(name = "pin_code")
    private String pinCode;
    /**
     * Each flag starts false, so a row built with the no-argument constructor has every flag off
     * until its setter is called.
     */
    @ColumnInfo(name = "is_pin_code_set")
    private boolean isPinCodeSet = false;
    @ColumnInfo(name = "is_app_lock")
    private boolean isAppLock = false;
    @ColumnInfo(name = "is_premium_version")
    private boolean isPremiumVersion = false;
    @ColumnInfo(name = "is_profile_setup_finish")
    private boolean isProfileSetupFinish = false;
    private Long timestamp;
    /**
     * Each answer sits in the column numbered like its question, so question_two pairs with
     * answer_two and so on.
     */
    @ColumnInfo(name = "question_one")
    private String questionOne;
    @ColumnInfo(name = "answer_one")
    private String answerOne;
    @ColumnInfo(name = "question_two")
    private String questionTwo;
    @ColumnInfo(name = "answer_two")
    private String answerTwo;
    @ColumnInfo(name = "question_three")
    private String questionThree;
    @ColumnInfo(name = "answer_three")
    private String answerThree;
    /**
     * Stored on its own, not computed from the six question and answer fields, so it agrees with
     * them only when callers update both.
     */
    @ColumnInfo(name = "is_question_answer_given")
    private boolean isQuestionAnswerGiven = false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public boolean isPinCodeSet() {
        return isPinCodeSet;
    }

    public void setPinCodeSet(boolean pinCodeSet) {
        isPinCodeSet = pinCodeSet;
    }

    public boolean isAppLock() {
        return isAppLock;
    }

    public void setAppLock(boolean appLock) {
        isAppLock = appLock;
    }

    public boolean isPremiumVersion() {
        return isPremiumVersion;
    }

    public void setPremiumVersion(boolean premiumVersion) {
        isPremiumVersion = premiumVersion;
    }

    public boolean isProfileSetupFinish() {
        return isProfileSetupFinish;
    }

    public void setProfileSetupFinish(boolean profileSetupFinish) {
        isProfileSetupFinish = profileSetupFinish;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getQuestionOne() {
        return questionOne;
    }

    public void setQuestionOne(String questionOne) {
        this.questionOne = questionOne;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public void setAnswerOne(String answerOne) {
        this.answerOne = answerOne;
    }

    public String getQuestionTwo() {
        return questionTwo;
    }

    public void setQuestionTwo(String questionTwo) {
        this.questionTwo = questionTwo;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public void setAnswerTwo(String answerTwo) {
        this.answerTwo = answerTwo;
    }

    public String getQuestionThree() {
        return questionThree;
    }

    public void setQuestionThree(String questionThree) {
        this.questionThree = questionThree;
    }

    public String getAnswerThree() {
        return answerThree;
    }

    public void setAnswerThree(String answerThree) {
        this.answerThree = answerThree;
    }

    public boolean isQuestionAnswerGiven() {
        return isQuestionAnswerGiven;
    }

    public void setQuestionAnswerGiven(boolean questionAnswerGiven) {
        isQuestionAnswerGiven = questionAnswerGiven;
    }
}
