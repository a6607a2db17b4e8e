/*
 * Builds a table indexed by VerificationReason ordinal that maps TRANSACTION to 1, LAND_LORD to 2
 * and NOT_VERIFIED to 3. Every other ordinal stays 0, and a constant missing at run time is
 * skipped through NoSuchFieldError.
 */
package app.feature.search;

import app.domain.verification.VerificationReason;

// Maps VerificationReason ordinals to switch case numbers.
public abstract class TransactionTypeMapping {
    public static final int[] VERIFICATION_REASON_CASES;

    static {
        int[] cases = new int[VerificationReason.values().length];
        try {
            cases[VerificationReason.TRANSACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[VerificationReason.LAND_LORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[VerificationReason.NOT_VERIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        VERIFICATION_REASON_CASES = cases;
    }
}
