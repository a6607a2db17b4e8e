/*
 * Holds trim levels and versions, compared and hashed through the list and map passed in.
 */
package app.vehicle2;

import java.util.List;
import java.util.Map;

public final class VehicleVersionInfo {
    /**
     * Typed Object but always assigned the constructor's List, so equals uses list equality at
     * runtime.
     */
    public final Object trimLevels;
    /**
     * Holds the constructor's Map; map equality decides equals regardless of entry order.
     */
    public final Object versions;

    public VehicleVersionInfo(List trimLevels, Map map) {
        this.trimLevels = trimLevels;
        this.versions = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VehicleVersionInfo) && this.trimLevels.equals(((VehicleVersionInfo) obj).trimLevels) && this.versions.equals(((VehicleVersionInfo) obj).versions);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // trimLevels hash times 31 plus versions hash; e.g. 2 and 7 give 69.
        return this.versions.hashCode() + (this.trimLevels.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VehicleVersionInfo(trimLevels=" + this.trimLevels + ", versions=" + this.versions + ")";
    }
}
