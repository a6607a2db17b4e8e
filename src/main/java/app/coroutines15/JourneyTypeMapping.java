package app.coroutines15;

import categoryscreen.JourneyType;

// Maps each journey type's ordinal to a switch case label.
public abstract class JourneyTypeMapping {
    /**
     * Indexed by ordinal; a slot left at 0 means that journey type has no case.
     */
    public static final int[] journeyTypeSwitchMap;

    static {
        int[] ordinals = new int[JourneyType.values().length];
        // The guard keeps a missing constant from stopping class initialization; its slot just
        // stays 0.
        try {
            ordinals[JourneyType.REGULAR_JOURNEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JourneyType.ISBN_JOURNEY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        journeyTypeSwitchMap = ordinals;
    }
}
