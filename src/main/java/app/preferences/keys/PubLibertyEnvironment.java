/*
 * Declares the shared string key pub_liberty_environment with an empty-string default instead of
 * null, and equality by type.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class PubLibertyEnvironment extends PrimitivePrefKey {
    public static final PubLibertyEnvironment KEY =
            new PubLibertyEnvironment(
            PrefKeyFactory.stringKey("pub_liberty_environment"),
            "");

    public PubLibertyEnvironment(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so only this type passes the check; all instances are equal and
        // share the constant hash.
        return this == other || other instanceof PubLibertyEnvironment;
    }

    @Override
    public int hashCode() {
        return -71448093;
    }

    @Override
    public String toString() {
        return "PubLibertyEnvironment";
    }
}
