/*
 * Declares the shared key stored as last_deposit_location, whose name differs from the class name,
 * with a null default and type-only equality.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class LastLocation extends NamedPrefKey {
    public static final LastLocation KEY =
            new LastLocation(
            PrefKeyFactory.stringKey("last_deposit_location"),
            null);

    public LastLocation(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // A LastLocation built with any name equals KEY, and the constant hash keeps that
        // consistent.
        return this == other || other instanceof LastLocation;
    }

    @Override
    public int hashCode() {
        return 1474691799;
    }

    @Override
    public String toString() {
        return "LastLocation";
    }
}
