/*
 * Names which screen started a payment, as ints that the @PaymentCaller annotation checks at
 * compile time.
 */
package fr.ixvator.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PaymentConstants {

    /**
     * NOTHING is -1 so that no caller stays distinct from AD_ACTIONS, which is 0 and also the
     * default value of an unset int field.
     */
    public static final int NOTHING = -1;
    public static final int AD_ACTIONS = 0;
    public static final int AD_ACTIONS_ACCOUNT = 1;
    public static final int INSERT_AD = 2;
    public static final int INSERT_AD_MODIFICATION = 3;
    public static final int INSERT_AD_MODIFICATION_ACCOUNT = 4;
    public static final int INSERT_AD_ACCOUNT = 5;
    public static final int INSERT_AD_PROLONG_ACCOUNT = 6;

    private PaymentConstants() {
        throw new UnsupportedOperationException();
    }

    @IntDef({NOTHING, AD_ACTIONS, AD_ACTIONS_ACCOUNT, INSERT_AD, INSERT_AD_MODIFICATION, INSERT_AD_MODIFICATION_ACCOUNT, INSERT_AD_ACCOUNT, INSERT_AD_PROLONG_ACCOUNT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentCaller {
    }
}
