/*
 * Immutable holder for one boolean flag. Equality, hashing and the text form all come from that
 * flag alone, so two instances built with the same value are interchangeable as map keys or set
 * members.
 */
package app.preference;

public final class BundlePreference {
    public final boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BundlePreference) && this.enabled == ((BundlePreference) other).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return ("BundlePreference(isEnabled=" + this.enabled + ")");
    }

    public BundlePreference(boolean isEnabled) {
        this.enabled = isEnabled;
    }
}
