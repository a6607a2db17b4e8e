package ads;

/**
 * Ordinal mapping of [AdNetworkType] used by switch statements.
 */
public abstract class AdNetworkTypeSwitchMap {
    public static final int[] $SwitchMap$ads$AdNetworkType;

    static {
        // Slots stay 0 for constants left unmapped, so switches treat 0 as no case.
        int[] is = new int[AdNetworkType.values().length];
        try {
            // Each try skips a constant missing at runtime instead of failing class
            // initialisation.
            is[AdNetworkType.DFP.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AdNetworkType.DFP_CR.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AdNetworkType.UA.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$ads$AdNetworkType = is;
    }
}
