/*
 * Declares the shared key current_navigation_event with a null default, built on NamedPrefKey,
 * whose constructor forwards straight to ErrorInfo.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class CurrentNavigationEvent extends NamedPrefKey {
    public static final CurrentNavigationEvent KEY =
            new CurrentNavigationEvent(
                    PrefKeyFactory.stringKey("current_navigation_event"),
                    null);

    public CurrentNavigationEvent(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Any CurrentNavigationEvent equals any other, whatever name or default it was built with,
        // and hashCode returns a constant to match.
        return this == other || other instanceof CurrentNavigationEvent;
    }

    @Override
    public int hashCode() {
        return 396831129;
    }

    @Override
    public String toString() {
        return "CurrentNavigationEvent";
    }
}
