/*
 * A table by AccessMode ordinal for switch dispatch. CREATION gets label 1 and ACCESS label 2, so
 * cases[0] is 1 and cases[1] is 2.
 */
package app.state5;

// Maps AccessMode ordinals to switch case labels.
public abstract class AccessModeSwitchMap2 {
    public static final int[] $SwitchMap$state$AccessMode;

    static {
        int[] cases = new int[AccessMode.values().length];
        try {
            cases[AccessMode.CREATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AccessMode.ACCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$AccessMode = cases;
    }
}
