/*
 * Declares the shared boolean key display_new_badge_for_biometric with default true, which
 * autoboxes to Boolean because the constructor takes Object.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class DisplayNewBadgeForBiometric extends TypedPrefKey {
    public static final DisplayNewBadgeForBiometric KEY =
            new DisplayNewBadgeForBiometric(PrefKeyFactory.booleanKey("display_new_badge_for_biometric"), true);

    public DisplayNewBadgeForBiometric(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Instances differ only in the name and default passed in, and both are ignored here, so
        // every instance equals KEY and shares the constant hash.
        return this == other || other instanceof DisplayNewBadgeForBiometric;
    }

    @Override
    public int hashCode() {
        return 1146174648;
    }

    @Override
    public String toString() {
        return "DisplayNewBadgeForBiometric";
    }
}
