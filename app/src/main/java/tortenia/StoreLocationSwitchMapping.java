/*
 * Maps StoreLocation ordinals to case numbers, INTERNAL to 1 and EXTERNAL to 2, in an array filled
 * once at class load.
 */
package tortenia;

// Ordinal lookup table for switches over StoreLocation.
public abstract class StoreLocationSwitchMapping {

    public static final int[] $SwitchMap$tortenia$StoreLocation;

    static {
        // Slots for constants that fail to resolve stay 0.
        int[] values = new int[StoreLocation.values().length];
        try {
            values[StoreLocation.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[StoreLocation.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tortenia$StoreLocation = values;
    }

}
