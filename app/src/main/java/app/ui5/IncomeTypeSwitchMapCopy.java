/*
 * Same VerificationType mapping as IncomeTypeSwitchMap, IDENTITY 1 through URSSAF_INCOME 4 with
 * unset slots 0, but built as its own array.
 */
package app.ui5;

import app.userjourney.VerificationType;
public abstract class IncomeTypeSwitchMapCopy {
    public static final int[] $SwitchMap$app$income$IncomeType;

    static {
        int[] cases = new int[VerificationType.values().length];
        // Each constant is set inside its own try, so a NoSuchFieldError affects only that one
        // slot.
        try {
            cases[VerificationType.IDENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[VerificationType.TAX_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[VerificationType.CAF_INCOME.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[VerificationType.URSSAF_INCOME.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$income$IncomeType = cases;
    }
}
