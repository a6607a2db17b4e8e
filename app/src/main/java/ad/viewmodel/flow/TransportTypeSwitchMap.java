/*
 * Builds a table indexed by TransportType ordinal that turns Metro, Rer, Train and Tram into the
 * case numbers 1 to 4, filled once when the class loads.
 */
package ad.viewmodel.flow;

import app.transport.TransportType;

public abstract class TransportTypeSwitchMap {
    public static final int[] $SwitchMap$app$transport$TransportType;
    static {
        // The table is sized to the enum's current constant count, and any slot not assigned below
        // stays 0, a number that no listed constant gets.
        int[] adapted = new int[TransportType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 while the others still fill.
        try {
            adapted[TransportType.Metro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[TransportType.Rer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[TransportType.Train.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[TransportType.Tram.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transport$TransportType = adapted;
    }
}
