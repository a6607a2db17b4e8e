/*
 * Recent used vehicle badge; it inherits VehicleBadge.getCategory, which returns null.
 */
package app.adview.titleprice;

public final class RecentUsedVehicle extends VehicleBadge {
    public static final RecentUsedVehicle recentUsed = new RecentUsedVehicle(2132084122, 0);

    public RecentUsedVehicle(int value, int value2) {
        super(value, value2);
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        // Any two instances compare equal regardless of flags.
        return !(value instanceof RecentUsedVehicle) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits that rule.
        return 1655451504;
    }

    @Override
    public final String toString() {
        return "RecentUsedVehicle";
    }
}
