/*
 * Builds a table indexed by PlaybackState ordinal that gives a case number for each constant:
 * Paused maps to 1 and Playing to 2.
 */
package app.login5;

public abstract class PlaybackStateSwitchMap {
    public static final int[] $SwitchMap$app$login5$PlaybackState;

    static {
        int[] is = new int[PlaybackState.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is caught, so its slot
        // stays 0.
        try {
            is[PlaybackState.Paused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaybackState.Playing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login5$PlaybackState = is;
    }
}
