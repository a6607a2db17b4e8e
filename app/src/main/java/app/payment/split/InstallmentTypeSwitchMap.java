/*
 * Builds its own ordinal table for InstallmentOption, separate from InstallmentTypeMapping's. Only
 * INSTALLMENT_3X maps to 1, and every other option stays 0.
 */
package app.payment.split;

import ad.metadata.InstallmentOption;

// Maps InstallmentOption ordinals to switch case indices
public abstract class InstallmentTypeSwitchMap {
    public static final int[] $SwitchMap$installments$InstallmentOption;

    static {
        int[] mapping = new int[InstallmentOption.values().length];
        try {
            mapping[InstallmentOption.INSTALLMENT_3X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$installments$InstallmentOption = mapping;
    }
}
