/*
 * FeatureFlag2 singleton with key "pro_shop_location_on_map" and a description, where all
 * instances compare equal and share one hash.
 */
package app.featureflags;

public final class TorteNiaLocationOnMap extends FeatureFlag2 {

    public static final TorteNiaLocationOnMap INSTANCE = new TorteNiaLocationOnMap("pro_shop_location_on_map", "Show the location via google map if available");

    @Override
    public final boolean equals(Object obj) {
        // Checking only the type keeps equals consistent with the fixed hashCode below.
        if (this != obj) {
            return obj instanceof TorteNiaLocationOnMap;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1508904687;
    }

    @Override
    public final String toString() {
        return "TorteNiaLocationOnMap";
    }

    public TorteNiaLocationOnMap(String key, String description) {
        super(key, description);
    }
}
