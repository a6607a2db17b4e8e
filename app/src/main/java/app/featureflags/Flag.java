/*
 * Root of the boolean flags: it keeps each flag's default and answers isDisabled by asking one
 * static gate that all flags share.
 */
package app.featureflags;

import app.config7.FeatureFlagGate;

public abstract class Flag {

    /**
     * The field is public and not final, so assigning a new gate changes the answer of isDisabled
     * for every flag at once.
     */
    public static FeatureFlagGate gate = FeatureFlagGate.FLAG_BASED_FEATURE_CHECKER;

    public final boolean defaultValue;

    public Flag(boolean defaultValue) {
        this.defaultValue = defaultValue;
        // Anonymous and local subclasses have a null canonical name, so building one fails here
        // with IllegalArgumentException.
        String canonicalName = getClass().getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    public final boolean isDisabled() {
        return !gate.isFeatureEnabled(this);
    }
}
