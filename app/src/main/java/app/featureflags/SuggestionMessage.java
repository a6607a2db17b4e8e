/*
 * A FeatureFlag2 given a key and description and held as one shared instance; equals, hashCode and
 * toString ignore both values.
 */
package app.featureflags;

public final class SuggestionMessage extends FeatureFlag2 {
    public static final SuggestionMessage INSTANCE = new SuggestionMessage("suggestion_message", "Enable suggestion messages inside conversation");

    public SuggestionMessage(String key, String description) {
        // Key and description go to FeatureFlag2; no default value is passed.
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1341516042;
    }

    @Override
    public final String toString() {
        return "SuggestionMessage";
    }
}
