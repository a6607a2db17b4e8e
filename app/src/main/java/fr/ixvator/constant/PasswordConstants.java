/*
 * Lists, as int codes, the places a lost-password flow can start from, plus the Bundle keys that
 * carry the source, email and error text into it. The @LostPasswordSource annotation lets lint
 * check that an int passed as a source is one of the listed codes.
 */
package fr.ixvator.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PasswordConstants {

    public static final String BUNDLE_KEY_SOURCE = "source";
    public static final String BUNDLE_KEY_EMAIL = "email";
    public static final String BUNDLE_KEY_ERROR_MESSAGE = "error";
    public static final int AD_MODIFICATION_LOST_PASSWORD = 0;
    public static final int AD_DELETION_LOST_PASSWORD = 1;
    public static final int AD_INSERTION_PRIVATE_ACCOUNT_LOST_PASSWORD = 2;
    public static final int ACCOUNT_LOGIN_LOST_PASSWORD = 3;
    public static final int ACCOUNT_EMAIL_MODIFICATION_LOST_PASSWORD = 4;
    public static final int ACCOUNT_PASSWORD_MODIFICATION_LOST_PASSWORD = 5;
    /**
     * The codes skip 6, so they are not contiguous; never derive them by counting or use them as
     * array indexes.
     */
    public static final int MESSAGING_LOST_PASSWORD = 7;
    public static final int AD_REPLY_LOST_PASSWORD = 8;
    public static final int PHONE_LOST_PASSWORD = 9;
    public static final String ERROR_AUTH_LOGIN = "ERROR_AUTH_LOGIN";

    private PasswordConstants() {
        throw new UnsupportedOperationException();
    }

    @IntDef({AD_MODIFICATION_LOST_PASSWORD, AD_INSERTION_PRIVATE_ACCOUNT_LOST_PASSWORD, AD_DELETION_LOST_PASSWORD, ACCOUNT_LOGIN_LOST_PASSWORD,
            ACCOUNT_PASSWORD_MODIFICATION_LOST_PASSWORD, ACCOUNT_EMAIL_MODIFICATION_LOST_PASSWORD, AD_REPLY_LOST_PASSWORD, MESSAGING_LOST_PASSWORD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LostPasswordSource {
    }
}
