/*
 * Fills the array once during class initialization; its length equals
 * VerificationType.values().length, so constants not listed below keep slots holding 0.
 */
package app.ui5;

import app.userjourney.VerificationType;
/**
 * Maps each VerificationType ordinal to a dense case number from 1 to 4. Any ordinal left unset stays 0.
 */
public abstract class IncomeTypeSwitchMap {
    /**
     * Read as cases[type.ordinal()]; for example TAX_INCOME yields 2.
     */
    public static final int[] $SwitchMap$app$income$IncomeType;

    static {
        int[] cases = new int[VerificationType.values().length];
        // Separate try blocks let a constant missing at run time skip only its own assignment.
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
