/*
 * Declares the shared key select_fields_values on NamedPrefKey with a null default; its stored
 * name is plural while the class name is not.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class SelectFieldValues extends NamedPrefKey {
    public static final SelectFieldValues KEY =
            new SelectFieldValues(
            PrefKeyFactory.stringKey("select_fields_values"),
            null);

    public SelectFieldValues(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Name and default are ignored, so all instances are equal, and the constant hashCode
        // keeps that consistent.
        return this == other || other instanceof SelectFieldValues;
    }

    @Override
    public int hashCode() {
        return 21890356;
    }

    @Override
    public String toString() {
        return "SelectFieldValues";
    }
}
