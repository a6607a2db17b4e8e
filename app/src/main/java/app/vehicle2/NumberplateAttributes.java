/*
 * Pairs a map of attributes with a VehicleVersionInfo; two instances are equal when both the
 * attribute maps and the version info are equal.
 */
package app.vehicle2;

import java.util.LinkedHashMap;

public final class NumberplateAttributes {
    /**
     * Map equality ignores insertion order, so two maps with the same entries in different orders
     * still make the holders equal.
     */
    public final LinkedHashMap attributes;
    public final VehicleVersionInfo vehicleVersionInfo;

    public NumberplateAttributes(LinkedHashMap attributes, VehicleVersionInfo vehicleVersionInfo) {
        this.attributes = attributes;
        this.vehicleVersionInfo = vehicleVersionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality delegates to the map's entry comparison and to VehicleVersionInfo.equals;
            // neither field may be null.
            return (obj instanceof NumberplateAttributes) && this.attributes.equals(((NumberplateAttributes) obj).attributes) && this.vehicleVersionInfo.equals(((NumberplateAttributes) obj).vehicleVersionInfo);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // attributes hash times 31 plus vehicleVersionInfo hash; e.g. 3 and 10 give 103,
        // consistent with equals using the same two fields.
        return this.vehicleVersionInfo.hashCode() + (this.attributes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NumberplateAttributes(attributes=" + this.attributes + ", vehicleVersionInfo=" + this.vehicleVersionInfo + ")";
    }
}
