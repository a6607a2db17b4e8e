package ad.metadata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Represents the type of professional.
 */
public enum ProfessionalType {

    /**
     * Professional real estate promoter.
     */
    REALESTATE_PROMOTER("realestate_promoter"),

    /**
     * Professional real estate marketer.
     */
    	REALESTATE_MARKETER("realestate_marketer"),

    /**
     * Professional house builder.
     */
    	HOUSE_BUILDER("house_builder"),

    	/**
    	 * Wire string used by getType; keep it equal to the value the API sends.
    	 */
    	MODERATE("moderate"),

    /**
     * Other type of professional.
     */
    	OTHER("other");

    /**
     * Built from values() once, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * String form returned by getType, distinct from the constant name.
     */
    private final String type;

    ProfessionalType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
