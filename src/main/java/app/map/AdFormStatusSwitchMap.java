/*
 * Builds a table from AdFormStatus ordinals to switch case numbers, DeleteAdFailure 1,
 * SaveAdFailure 2, SaveAdSuccess 3, with each store guarded so a constant missing at run time
 * leaves its slot 0.
 */
package app.map;

import app.mapsearch.AdFormStatus;

public abstract class AdFormStatusSwitchMap {
    public static final int[] $SwitchMap$app$mapsearch$AdFormStatus;

    static {
        int[] iArr = new int[AdFormStatus.values().length];
        try {
            iArr[AdFormStatus.DeleteAdFailure.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdFormStatus.SaveAdFailure.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AdFormStatus.SaveAdSuccess.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$mapsearch$AdFormStatus = iArr;
    }
}
