/*
 * Declares the shared boolean key transactions_screen_pending_kyc_banner_seen with default false
 * on PrimitivePrefKey, overriding equals, hashCode and toString so that identity rests on the
 * type.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

/**
 * Keeps a boolean value if the user has seen the KYC pending banner in the Transactions screen.
 */
public final class TransactionsScreenPendingKycBannerSeen extends PrimitivePrefKey {
    public static final TransactionsScreenPendingKycBannerSeen KEY =
            new TransactionsScreenPendingKycBannerSeen(PrefKeyFactory.booleanKey("transactions_screen_pending_kyc_banner_seen"), false);

    public TransactionsScreenPendingKycBannerSeen(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances built with different names still compare equal, because only the type is
        // checked; the fixed hash below keeps hash-based collections consistent.
        return this == other || other instanceof TransactionsScreenPendingKycBannerSeen;
    }

    @Override
    public int hashCode() {
        return -297530796;
    }

    @Override
    public String toString() {
        return "TransactionsScreenPendingKycBannerSeen";
    }
}
