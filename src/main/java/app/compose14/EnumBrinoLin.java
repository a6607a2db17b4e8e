package app.compose14;

// Ordinal lookup tables for switches over the appearance enums
public abstract class EnumBrinoLin {
    public static final int[] $SwitchMap$appearance$Placement;
    public static final int[] $SwitchMap$appearance$Palette;

    static {
        // Indexed by ordinal so a switch can map each constant to a stable case number; unlisted
        // slots stay 0, the default case.
        int[] placement = new int[appearance.Placement.values().length];
        try {
            placement[appearance.Placement.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placement[appearance.Placement.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placement[appearance.Placement.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$appearance$Placement = placement;
        // Built the same way as the placement table, with cases 1 to 3 for MONO, DUO and ERROR.
        int[] palette = new int[appearance.Palette.values().length];
        try {
            palette[appearance.Palette.MONO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            palette[appearance.Palette.DUO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            palette[appearance.Palette.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$appearance$Palette = palette;
    }
}
