/*
 * Lookup table that turns a SearchType into a case number, PROFILE to 1 and SETTINGS to 2, filled
 * once at class load.
 */
package app.deeplink2;

// Maps SearchType ordinals to switch case labels.
public abstract class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$app$deeplink2$SearchType;

    static {
        int[] is = new int[SearchType.values().length];
        // Separate try blocks let a constant missing at run time be skipped alone, leaving its
        // slot at 0.
        try {
            is[SearchType.PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchType.SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$deeplink2$SearchType = is;
    }
}
