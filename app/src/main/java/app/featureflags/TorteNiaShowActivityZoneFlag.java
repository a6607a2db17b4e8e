/*
 * Defines a BooleanFlagBase whose static INSTANCE is built with default false; no key is passed
 * here.
 */
package app.featureflags;

public final class TorteNiaShowActivityZoneFlag extends BooleanFlagBase {
    public static final TorteNiaShowActivityZoneFlag INSTANCE = new TorteNiaShowActivityZoneFlag(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is checked, so the default value does not affect equality.
        if (!(other instanceof TorteNiaShowActivityZoneFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with that equality.
        return -663343435;
    }

    @Override
    public final String toString() {
        return "TorteNiaShowActivityZone";
    }

    public TorteNiaShowActivityZoneFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
