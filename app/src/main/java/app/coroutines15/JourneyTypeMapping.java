/*
 * Builds an array at class load, indexed by JourneyMode ordinal, holding 1 for REGULAR_JOURNEY, 2
 * for ISBN_JOURNEY and 0 for any other ordinal.
 */
package app.coroutines15;

import category.screen.JourneyMode;


// Maps each journey type's ordinal to a switch case label.
public abstract class JourneyTypeMapping {
    public static final int[] journeyTypeSwitchMap;

    static {
        int[] ordinals = new int[JourneyMode.values().length];
        // A constant missing at runtime raises NoSuchFieldError, and catching it leaves that slot
        // at 0.
        try {
            ordinals[JourneyMode.REGULAR_JOURNEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JourneyMode.ISBN_JOURNEY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        journeyTypeSwitchMap = ordinals;
    }
}
