/*
 * Maps each AdKind ordinal to a case number from 1 to 4 for switch statements; kinds not listed
 * keep 0.
 */
package app.offers;

public abstract class NatureSwitchMap {
    public static final int[] $SwitchMap$app$offers$AdKind;

    static {
        int[] map = new int[AdKind.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            map[AdKind.P2P.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdKind.LDV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdKind.AD_OPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdKind.REAL_ESTATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$offers$AdKind = map;
    }
}
