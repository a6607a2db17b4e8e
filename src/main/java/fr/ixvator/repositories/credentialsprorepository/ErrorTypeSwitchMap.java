/*
 * Builds, once when the class loads, a lookup from ErrorType ordinal to switch case number, so a
 * switch can branch on the stored number.
 */
package fr.ixvator.repositories.credentialsprorepository;

// Maps ErrorType constants to the case indices used by switch statements.
public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$credentialsprorepository$SubmitIdentificationNumberFailureMapper$ErrorType;

    static {
        // The array is sized to the current count of constants, and slots not set below stay 0;
        // for example, any constant other than INACTIVE or INVALID reads 0.
        int[] is = new int[SubmitIdentificationNumberFailureMapper.ErrorType.values().length];
        // Each assignment sits in its own try, so if a constant is absent at run time
        // (NoSuchFieldError) that assignment is skipped and the other keeps its number.
        try {
            is[SubmitIdentificationNumberFailureMapper.ErrorType.INACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubmitIdentificationNumberFailureMapper.ErrorType.INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$credentialsprorepository$SubmitIdentificationNumberFailureMapper$ErrorType = is;
    }
}
