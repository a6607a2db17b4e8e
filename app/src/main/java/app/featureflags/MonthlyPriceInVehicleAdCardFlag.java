/*
 * Defines the AbstractStringFlag keyed "vehicle_b2c_monthly_price_in_vehicle_ad_card", exposed
 * through the static INSTANCE.
 */
package app.featureflags;

public final class MonthlyPriceInVehicleAdCardFlag extends AbstractStringFlag {
    public static final MonthlyPriceInVehicleAdCardFlag INSTANCE = new MonthlyPriceInVehicleAdCardFlag("vehicle_b2c_monthly_price_in_vehicle_ad_card", "Show the monthly price in the vehicle ad card");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check is by class only, so all instances are interchangeable in equals and in
        // hash-based collections.
        if (!(other instanceof MonthlyPriceInVehicleAdCardFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1140767974;
    }

    @Override
    public final String toString() {
        // Returns a short label; the flag's key is not part of it.
        return "MonthlyPriceInVehicleAdCard";
    }

    public MonthlyPriceInVehicleAdCardFlag(String key, String description) {
        super(key, description);
    }
}
