// Stand-in for SafeRoom's SafeHelperFactory: SQLCipher does not run on this JVM, so the factory
// hands on to androidx.sqlite's framework helper and the passphrase goes unused; the database is
// not encrypted here.
package com.commonsware.cwac.saferoom;

import android.text.Editable;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    private SafeHelperFactory() {
    }

    public static SafeHelperFactory fromUser(Editable input, Options options) {
        return new SafeHelperFactory();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }

    public static class Options {

        private final boolean clearPassphrase;

        private Options(boolean clearPassphrase) {
            this.clearPassphrase = clearPassphrase;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {

            private boolean clearPassphrase = true;

            public Builder setClearPassphrase(boolean clearPassphrase) {
                this.clearPassphrase = clearPassphrase;
                return this;
            }

            public Options build() {
                return new Options(clearPassphrase);
            }
        }
    }
}
