/*
 * Declares the shared string key pub_liberty_group with an empty-string default rather than null,
 * and compares instances by type only.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class PubLibertyGroup extends PrimitivePrefKey {
    public static final PubLibertyGroup KEY =
            new PubLibertyGroup(
            PrefKeyFactory.stringKey("pub_liberty_group"),
            "");

    public PubLibertyGroup(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // A PubLibertyGroup built with any name still equals KEY, consistent with the fixed
        // hashCode.
        return this == other || other instanceof PubLibertyGroup;
    }

    @Override
    public int hashCode() {
        return -1363170737;
    }

    @Override
    public String toString() {
        return "PubLibertyGroup";
    }
}
