/*
 * Lookup table from BundleDiscountSettingsSaveState ordinals to switch case numbers: SaveFailed
 * maps to 1, TierUpdateFailed to 2, None to 3 and LoadFailed to 4.
 */
package app.obmeno;

import savestate.BundleDiscountSettingsSaveState;

public abstract class SaveStateSwitchMap {
    public static final int[] $SwitchMap$savestate$BundleDiscountSettingsSaveState;

    static {
        // The array is sized to the constants present when the class loads; a constant left
        // unassigned keeps 0, and one missing at run time is caught and skipped so the other slots
        // still fill.
        int[] map = new int[BundleDiscountSettingsSaveState.values().length];
        try {
            map[BundleDiscountSettingsSaveState.SaveFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BundleDiscountSettingsSaveState.TierUpdateFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BundleDiscountSettingsSaveState.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BundleDiscountSettingsSaveState.LoadFailed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$savestate$BundleDiscountSettingsSaveState = map;
    }
}
