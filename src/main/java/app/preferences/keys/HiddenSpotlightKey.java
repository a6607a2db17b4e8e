/*
 * Defines a singleton stored-preference key with a fixed storage name and default value. Equality
 * ignores the key and default, so every instance of the class equals every other, and a constant
 * hash code keeps hashing consistent with that.
 */
package app.preferences.keys;

public final class HiddenSpotlightKey extends StoredPreference {
    public static final HiddenSpotlightKey KEY = new HiddenSpotlightKey(Oe0.x_2.o("hidden_p2p_vehicle_spotlight"), Rd0.J_2.a);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HiddenSpotlightKey)) {
            return false;
        }
        // Any two instances compare equal whatever key and default they hold.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash code is valid because every instance is equal to every other.
        return -1645883639;
    }

    @Override
    public final String toString() {
        return "HiddenSpotlight";
    }

    public HiddenSpotlightKey(a3.f_2 key, Object defaultValue) {
        super(key, defaultValue);
    }
}
