package com.commonsware.cwac.saferoom;

public final class R {

    private R() {}

    public static final class string {
        public static final int library_android_database_sqlcipher_author = 0x7f1100c7;
        public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1100c8;
        public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1100c9;
        public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1100ca;
        public static final int library_android_database_sqlcipher_libraryName = 0x7f1100cb;
        public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1100cc;
        public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1100cd;
        public static final int library_android_database_sqlcipher_licenseLink = 0x7f1100ce;
        public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1100cf;

        private string() {}
    }
}
