/*
 * A FeatureFlag2 shared as one instance, with equals, hashCode and toString fixed by the class
 * rather than by its key or description.
 */
package app.featureflags;

/**
 * Flag keyed by "tmx_zalroren_activation", which does not match the class name.
 */
public final class ThreatMetrixZalroRenActivation extends FeatureFlag2 {
    public static final ThreatMetrixZalroRenActivation INSTANCE = new ThreatMetrixZalroRenActivation("tmx_zalroren_activation", "Enable Threatmetrix on zalroren ");

    public ThreatMetrixZalroRenActivation(String key, String description) {
        // Both arguments go straight to FeatureFlag2; no default value is supplied.
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreatMetrixZalroRenActivation)) {
            return false;
        }
        // Reached for any non-null instance of this class.
        return true;
    }

    @Override
    public final int hashCode() {
        return 208297809;
    }

    @Override
    public final String toString() {
        return "ThreatMetrixZalroRenActivation";
    }
}
