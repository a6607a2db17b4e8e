/*
 * Declares the shared int key show_rating_card with default 1, autoboxed to Integer, on
 * PrimitivePrefKey, with type-only equality.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class RatingCardVisibility extends PrimitivePrefKey {
    public static final RatingCardVisibility KEY =
            new RatingCardVisibility(PrefKeyFactory.intKey("show_rating_card"), 1);

    public RatingCardVisibility(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Name and default take no part in equality, so every instance equals KEY, and the
        // constant hash matches.
        return this == other || other instanceof RatingCardVisibility;
    }

    @Override
    public int hashCode() {
        return -2061760172;
    }

    @Override
    public String toString() {
        return "RatingCardVisibility";
    }
}
