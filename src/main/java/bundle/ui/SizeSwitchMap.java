/*
 * At class load, maps each Size ordinal to a case number: Small 1, Medium 2, Large 3; any other
 * constant reads 0, and one missing at runtime is skipped through its NoSuchFieldError catch.
 */
package bundle.ui;

import sizing.Size;

public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$sizing$Size;

    static {
        int[] map = new int[Size.values().length];
        try {
            map[Size.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Size.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Size.Large.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sizing$Size = map;
    }
}
