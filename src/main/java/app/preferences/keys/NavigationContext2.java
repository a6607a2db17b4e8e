/*
 * Declares the shared key navigation_context on NamedPrefKey with a null default and type-only
 * equality; its toString label omits the trailing digit of the class name.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class NavigationContext2 extends NamedPrefKey {
    public static final NavigationContext2 KEY =
            new NavigationContext2(
                    PrefKeyFactory.stringKey("navigation_context"),
                    null);

    public NavigationContext2(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Any NavigationContext2 equals KEY regardless of its name or default, and the constant
        // hash keeps that consistent.
        return this == other || other instanceof NavigationContext2;
    }

    @Override
    public int hashCode() {
        return -824687089;
    }

    @Override
    public String toString() {
        return "NavigationContext";
    }
}
