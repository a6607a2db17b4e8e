/*
 * Maps each TransportMode ordinal to a case number from 1 to 4 for switching.
 */
package app.transport2;

/** Ordinal lookup table used when switching over {@link TransportMode}. */
public abstract class TransportModeMap {
    public static final int[] $SwitchMap$app$transport2$TransportMode;

    static {
        // For example, BICYCLE is declared second, so ordinal 1 holds 2. Unlisted slots would stay
        // 0.
        int[] is = new int[TransportMode.values().length];
        try {
            is[TransportMode.PEDESTRIAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The guard lets the remaining slots fill if this constant is missing at run time.
        try {
            is[TransportMode.BICYCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransportMode.CAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransportMode.PUBLIC_TRANSPORTATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transport2$TransportMode = is;
    }
}
