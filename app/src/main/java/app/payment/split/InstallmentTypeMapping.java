/*
 * Builds at class load an int table indexed by InstallmentOption ordinal, so code can branch on
 * plain ints. INSTALLMENT_3X, INSTALLMENT_4X, INSTALLMENTS_3X_4X and UNAVAILABLE map to 1 through
 * 4.
 */
package app.payment.split;

import ad.metadata.InstallmentOption;

// Maps InstallmentOption ordinals to switch case indices
public abstract class InstallmentTypeMapping {
    public static final int[] $SwitchMap$installments$InstallmentOption;

    static {
        // The table is sized from values(), so any option not assigned below keeps 0.
        int[] mapping = new int[InstallmentOption.values().length];
        // Each assignment is guarded on its own, so a NoSuchFieldError skips only that entry.
        try {
            mapping[InstallmentOption.INSTALLMENT_3X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InstallmentOption.INSTALLMENT_4X.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InstallmentOption.INSTALLMENTS_3X_4X.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InstallmentOption.UNAVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$installments$InstallmentOption = mapping;
    }
}
