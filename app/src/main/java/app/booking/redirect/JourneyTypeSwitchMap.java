/*
 * Lookup table from JourneyType ordinals to switch case numbers: NIGHTLY maps to 1 and JOURNEY to
 * 2. A constant missing at run time is skipped, and its slot stays 0.
 */
package app.booking.redirect;

public abstract class JourneyTypeSwitchMap {
    public static final int[] $SwitchMap$redirect$JourneyType;

    static {
        int[] map = new int[JourneyType.values().length];
        try {
            map[JourneyType.NIGHTLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JourneyType.JOURNEY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$redirect$JourneyType = map;
    }
}
