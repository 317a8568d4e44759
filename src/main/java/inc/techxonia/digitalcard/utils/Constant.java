/*
 * Shared keys and enums for the app. The string names serve as table, preference and extra keys,
 * and there are font asset names, PIN settings and external page addresses. Each enum pairs every
 * choice with the value that getValue returns. The int-valued enums carry explicit codes instead
 * of relying on ordinal(), so reordering their constants leaves getValue unchanged.
 */
package inc.techxonia.digitalcard.utils;

public class Constant {

    /**
     * ALL, FAV and SECRET hold the same text as the PAGE_TYPE constant names, so
     * PAGE_TYPE.FAV.name() equals FAV.
     */
    public static final String ID_CARD_TABLE = "id_card_table", TIMESTAMP = "timeStamp", IS_EDIT = "isEdit",
            FRAGMENT_ID = "FRAGMENT_ID", DIGITAL_INSURANCE = "digital_insurance", ABOUT_US = "about_us",
            PROFILE_TABLE = "profile_table", IMAGE_TABLE = "image_table", SETTING = "settings", CARD_WALLET = "card_wallet",
            CARD_DIGITAL = "card_digital", IS_FINGERPRINT_ENABLE = "is_fingerprint_enable",
            CARD_CATEGORY_TABLE = "card_category_table", CHILD_TIMESTAMP = "child_timestamp", IS_PURCHASE = "is_purchase",
            PARENT_TIMESTAMP = "parent_timestamp", DEBIT_CREDIT_TABLE = "debit_credit_table", INSURANCE_TABLE = "insurance_table",
            DIGILOCKER_INTERSTITIAL_ID = "digiLocker_interstitial_id", DIGILOCKER_ADD_ID = "digiLocker_app_id",
            DIGILOCKER_BANNER_ID = "digiLocker_banner_id", APP_JSON = "app_json", ALL = "ALL", CLIPBOARD_TABLE = "clipboard_table",
            FAV = "FAV", TAG = "TAG", SECRET = "SECRET", NAME = "name", ID = "id", POSITION = "POSITION", FromDigiLockerApp = "FromDigiLockerApp",
            SORT = "SORT", ORDER = "ORDER";

    public static final String CLIPBOARD_NOTES = "clipboard_notes";
    /**
     * The font names are not final, so any code can reassign them at runtime. They are bare file
     * names: the views in this package build the asset path as fonts/ followed by the same name
     * written out directly.
     */
    public static String LIGHT_FONT = "rubik_light.ttf";
    public static String REGULAR_FONT = "rubik_regular.ttf";
    public static String BOLD_FONT = "rubik_bold.ttf";
    public static String MEDIUM_FONT = "rubik_medium.ttf";
    /**
     * PIN length in digits.
     */
    public static final int PIN_SIZE = 4;
    public static final int PIN_REQUEST_CODE = 100;

    public static final String PIN_TIME = "pin_time";
    public static final String RESET_PIN = "reset_pin";
    public static final String PIN_REQUIRED = "pin_required";

    public enum PAGE_TYPE {
        ALL,
        FAV,
        SECRET
    }

    /**
     * getValue returns the same text as name(): ASC gives "ASC" and DESC gives "DESC", which match
     * the SQL ordering keywords.
     */
    public enum SORTTYPE {
        ASC("ASC"),
        DESC("DESC");

        private final String type;

        SORTTYPE(String type) {
            this.type = type;
        }

        public String getValue() {
            return type;
        }
    }

    /**
     * Codes 1..8 are the inputs CardCategoryIconMapper.getDebitCArdWithPosition handles. UNKNOWN
     * is 8, not 0, so it still maps to a drawable rather than to 0.
     */
    public enum DEBIT_CREDIT_TYPE {
        MASTERCARD(1),
        VISA(2),
        DISCOVER(3),
        JCB(4),
        DINERS_CLUB(5),
        AMERICAN_EXPRESS(6),
        UNION_PAY(7),
        UNKNOWN(8);

        private final int type;

        DEBIT_CREDIT_TYPE(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }
    }

    /**
     * Numbered from 1 like the other int enums, so 0 never matches any category.
     */
    public enum DEBIT_CREDIT_CATEGORY {
        DEBIT(1),
        CREDIT(2),
        UNKNOWN(3);

        private final int type;

        DEBIT_CREDIT_CATEGORY(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }
    }

    public enum INSURANCE_TYPE {
        LIFE("LIFE"),
        VEHICLE("VEHICLE"),
        OTHER("OTHER");

        private final String type;

        INSURANCE_TYPE(String type) {
            this.type = type;
        }

        public String getValue() {
            return type;
        }
    }


    public static String FAQ = "https://app-docs.example/locker/faq.html";
    public static String DISCLAIMER = "https://app-docs.example/locker/disclaimer.html";
    public static String TERM_AND_CONDITION = "https://app-docs.example/locker/term_and_conditions.html";
    public static String PRIVACY_POLICY = "https://app-docs.example/locker/privacy_policy.html";
    public static String DATE="date";
    public static String PRIORITY="priority";

    /**
     * Label text for the dialog's negative button in CustomMaterialDialog. It is shown verbatim,
     * not looked up from string resources.
     */
    public enum NegativeButtonType {

        CANCEL("Cancel"),
        NOTNOW("Not Now");

        private final String type;

        NegativeButtonType(String type) {
            this.type = type;
        }

        public String getValue() {
            return type;
        }
    }

    /**
     * Label text for the positive button, shown exactly as written here. CustomMaterialDialog uses
     * OK unless told otherwise.
     */
    public enum PostiveButtonType {

        OK("Ok"),
        CONFIRM("Cofirm");

        private final String type;

        PostiveButtonType(String type) {
            this.type = type;
        }

        public String getValue() {
            return type;
        }
    }

    /**
     * A larger value means a higher priority, from 1 for VERY_LOW up to 5 for VERY_HIGH, so
     * priorities sort numerically.
     */
    public enum PriorityType {
        VERY_LOW(1),
        LOW(2),
        MEDIUM(3),
        HIGH(4),
        VERY_HIGH(5);

        private final int type;

        PriorityType(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }
    }

}
