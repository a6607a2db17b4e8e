/*
 * A table by AccessMode ordinal for switch dispatch. ACCESS gets label 1 and CREATION label 2, so
 * cases[1] is 1 and cases[0] is 2.
 */
package app.state5;

// Maps AccessMode ordinals to switch case labels.
public abstract class AccessModeSwitchMap1 {
    public static final int[] $SwitchMap$state$AccessMode;

    static {
        int[] cases = new int[AccessMode.values().length];
        try {
            cases[AccessMode.ACCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AccessMode.CREATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$AccessMode = cases;
    }
}
