/*
 * Singleton purpose that passes a fixed name and a required flag to ConsentPurposeSpec.
 */
package app.consent7;

public final class MarketResearchPurpose extends ConsentPurposeSpec {
    public static final MarketResearchPurpose INSTANCE = new MarketResearchPurpose("market_research", true);

    /**
     * Any two instances of this class are equal, so the fixed hash code stays consistent with
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketResearchPurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 383708646;
    }

    public final String toString() {
        return "MARKET_RESEARCH";
    }

    public MarketResearchPurpose(String name, boolean required) {
        super(name, required);
    }
}
