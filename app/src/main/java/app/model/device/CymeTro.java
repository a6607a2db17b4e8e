package app.model.device;

import java.util.List;

/**
 * Equality, hash and text form all depend only on activeDevices.
 */
public final class CymeTro {
    public final Object activeDevices;

    public CymeTro(List activeDevices) {
        this.activeDevices = activeDevices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CymeTro)) {
            return false;
        }
        // This throws NullPointerException if activeDevices was built from null.
        return this.activeDevices.equals(((CymeTro) obj).activeDevices);
    }

    @Override
    public final int hashCode() {
        return this.activeDevices.hashCode();
    }

    @Override
    public final String toString() {
        return ("CymeTro(activeDevices=" + this.activeDevices + ")");
    }
}
