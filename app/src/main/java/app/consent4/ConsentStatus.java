/*
 * Immutable value holding whether consent was given and whether it is enabled, compared field by
 * field. withEnabled builds a new instance rather than changing an existing one, so callers must
 * use the returned object.
 */
package app.consent4;


public final class ConsentStatus implements ConsentState {
    public final boolean hasConsent;
    public final boolean isEnabled;

    public ConsentStatus(boolean hasConsent, boolean isEnabled) {
        this.hasConsent = hasConsent;
        this.isEnabled = isEnabled;
    }

    // Keeps the consent flag of the given status and replaces the enabled flag
    public static ConsentStatus withEnabled(ConsentStatus consentStatus, boolean isEnabled) {
        return new ConsentStatus(consentStatus.hasConsent, isEnabled);
    }

    /**
     * Equal only to another ConsentStatus whose two flags both match; null or any other type gives
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConsentStatus) {
            if (this.hasConsent == ((ConsentStatus) obj).hasConsent && this.isEnabled == ((ConsentStatus) obj).isEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two flag hashes with multiplier 31, so equal statuses hash alike; e.g.
        // hasConsent true and isEnabled false gives 1231 * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.hasConsent) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        // The text begins with "Success(" whatever the flag values are.
        return "Success(hasConsent=" + this.hasConsent + ", isEnabled=" + this.isEnabled + ")";
    }
}
