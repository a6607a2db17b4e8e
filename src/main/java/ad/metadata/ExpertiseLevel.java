package ad.metadata;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Enumeration of expertise levels.
 */
public enum ExpertiseLevel {

    /**
     * No expertise.
     */
    	LevelNone("none"),

    /**
     * Insufficient expertise and refused.
     */
    	LevelInsufficientRefused("insufficient_refused"),

    /**
     * Insufficient expertise and accepted.
     */
    	LevelInsufficientAccepted("insufficient_accepted"),

    /**
     * Low level expertise.
     */
    	LevelLow("low"),

    /**
     * Medium level expertise.
     */
    	LevelMedium("medium"),

    /**
     * High level expertise.
     */
    	LevelHigh("high");

    /**
     * Companion-style lookup object exposed as a static field.
     */
    public static final EnumLookup Companion = EnumLookup.INSTANCE;

    /**
     * Built from values() once, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.entriesOf((Object[]) values());

    /**
     * Returned by getStringValue; several constants share the "insufficient" prefix, so matching
     * must use the full string.
     */
    private final String stringValue;

    ExpertiseLevel(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
