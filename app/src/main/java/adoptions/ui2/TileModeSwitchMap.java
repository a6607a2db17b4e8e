package adoptions.ui2;

/**
 * Stable case numbers for a switch over DisplayMode.
 */
public abstract class TileModeSwitchMap {
    public static final int[] $SwitchMap$adoptions$ui2$DisplayMode;

    // Maps each constant's ordinal to its case index; constants missing at runtime are skipped.
    static {
        int[] ordinals = new int[DisplayMode.values().length];
        try {
            ordinals[DisplayMode.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[DisplayMode.HALF.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$adoptions$ui2$DisplayMode = ordinals;
    }
}
