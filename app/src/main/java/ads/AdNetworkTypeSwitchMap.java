/*
 * Builds an int array once, when the class loads, and indexes it by AdNetworkType ordinal: DFP
 * gets 1, DFP_CR gets 2 and UA gets 3. Slots start at 0, and a constant whose lookup throws
 * NoSuchFieldError keeps 0.
 */
package ads;

/**
 * Ordinal mapping of [AdNetworkType] used by switch statements.
 */
public abstract class AdNetworkTypeSwitchMap {
    public static final int[] $SwitchMap$ads$AdNetworkType;

    static {
        // Sized from values(), so every ordinal present at runtime has a slot and no assignment
        // can go out of bounds.
        int[] mapping = new int[AdNetworkType.values().length];
        try {
            mapping[AdNetworkType.DFP.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[AdNetworkType.DFP_CR.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[AdNetworkType.UA.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$ads$AdNetworkType = mapping;
    }
}
