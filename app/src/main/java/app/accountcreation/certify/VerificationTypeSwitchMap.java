/*
 * Maps each VerificationType ordinal to a fixed case number (VerifyEmail to 1, VerifyPhoneNumber
 * to 2) for switch statements over the enum.
 */
package app.accountcreation.certify;

public abstract class VerificationTypeSwitchMap {
    public static final int[] $SwitchMap$app$accountcreation$certify$VerificationType;

    static {
        int[] cases = new int[VerificationType.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            cases[VerificationType.VerifyEmail.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[VerificationType.VerifyPhoneNumber.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$accountcreation$certify$VerificationType = cases;
    }
}
