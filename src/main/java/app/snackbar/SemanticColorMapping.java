/*
 * Maps each SemanticColor ordinal to a fixed case number in declaration order, from Success 1
 * through SurfaceInverse 10.
 */
package app.snackbar;

public abstract class SemanticColorMapping {
    public static final int[] $SwitchMap$snackbar$SemanticColor;

    // Constants missing at runtime are skipped.
    static {
        // The array length follows the enum at run time, and a constant not assigned below keeps
        // 0. Example: Info's slot holds 4, so mapping[Info.ordinal()] yields 4.
        int[] mapping = new int[SemanticColor.values().length];
        try {
            mapping[SemanticColor.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Alert.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Info.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Neutral.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Main.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Basic.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Support.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.Accent.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SemanticColor.SurfaceInverse.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every assignment has been tried.
        $SwitchMap$snackbar$SemanticColor = mapping;
    }
}
