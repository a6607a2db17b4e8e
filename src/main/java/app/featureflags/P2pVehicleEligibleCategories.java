/*
 * Feature setting defaulting to an empty list, with an explicit list-of-strings serializer;
 * instances are equal by class.
 */
package app.featureflags;

import kotlin.collections.EmptyList;
import app.welletra.CommonUtils;
import kotlinx.serialization.KSerializer;
import serializers5.StringSerializer;

/**
 * Eligible categories for P2P Vehicle
 */
public final class P2pVehicleEligibleCategories extends FeatureSetting {

    /**
     * Mask 4 gives 4 & 8 = 0, so the derived-serializer branch is skipped and the given list
     * serializer is stored; the default is the shared EmptyList instance.
     */
    public static final P2pVehicleEligibleCategories instance = new P2pVehicleEligibleCategories(
        "p2p_vehicle_eligible_categories",
        EmptyList.INSTANCE,
        null,
        CommonUtils.listSerializer(StringSerializer.INSTANCE),
        4
    );

    public P2pVehicleEligibleCategories(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "P2pVehicleEligibleCategories";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof P2pVehicleEligibleCategories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash matches the class-only equals.
        return -287896762;
    }
}
