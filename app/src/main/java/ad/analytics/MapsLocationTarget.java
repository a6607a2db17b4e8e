/*
 * Keeps one shared AdEventBase whose event name is the pair ("maps_location", "adview"). It prints
 * as "MapsLocation".
 */
package ad.analytics;

public final class MapsLocationTarget extends AdEventBase {

    public static final MapsLocationTarget INSTANCE;

    static {
        MapsLocationTarget mapsLocationTarget = new MapsLocationTarget(new kotlin.Pair("maps_location", "adview"));
        INSTANCE = mapsLocationTarget;
    }

    public MapsLocationTarget(kotlin.Pair pair) {
        super(pair);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapsLocationTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1010403981;
    }

    @Override
    public final String toString() {
        return "MapsLocation";
    }
}
