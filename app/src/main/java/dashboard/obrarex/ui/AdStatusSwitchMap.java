/*
 * Builds a table indexed by AdStatus ordinal that gives ONLINE, EXPIRED, PAUSED and SUSPENDED the
 * case numbers 1 to 4, while every other ordinal keeps the array default 0.
 */
package dashboard.obrarex.ui;

import adoptions.status.AdStatus;

public abstract class AdStatusSwitchMap {
    public static final int[] $SwitchMap$adoptions$status$AdStatus;

    static {
        int[] cases = new int[AdStatus.values().length];
        // A constant absent from AdStatus at run time throws NoSuchFieldError here, and swallowing
        // it leaves that slot 0 while the later entries are still filled.
        try {
            cases[AdStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AdStatus.SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$adoptions$status$AdStatus = cases;
    }
}
