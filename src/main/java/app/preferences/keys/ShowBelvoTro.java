/*
 * Declares a shared boolean key stored as show_shippable_promotion, a name unrelated to the class
 * name, with default true and type-only equality.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class ShowBelvoTro extends PrimitivePrefKey {
    public static final ShowBelvoTro KEY =
            new ShowBelvoTro(PrefKeyFactory.booleanKey("show_shippable_promotion"), true);

    public ShowBelvoTro(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // All ShowBelvoTro objects are equal, consistent with the fixed hashCode.
        return this == other || other instanceof ShowBelvoTro;
    }

    @Override
    public int hashCode() {
        return 225468391;
    }

    @Override
    public String toString() {
        return "ShowBelvoTro";
    }
}
