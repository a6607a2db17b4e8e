/*
 * Defines a form field state with a fixed key string and value string, exposed as one shared
 * constant. Every instance equals every other, hashes to one constant and prints as ClickProfile.
 */
package app.tracking.events;

import deposit.form.FormFieldState;

import java.io.Serializable;

public final class ClickProfileEvent extends FormFieldState {

    public static final ClickProfileEvent CLICK_PROFILE =
            new ClickProfileEvent("ident-following-click_profile", "click_profile");

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClickProfileEvent)) return false;

        // Equality ignores the key and value passed to the constructor, so any two instances
        // match.
        return true;
    }

    @Override
    public int hashCode() {
        return -1124873041;
    }

    @Override
    public String toString() {
        return "ClickProfile";
    }

    public ClickProfileEvent(Serializable key, Object value) {
        super(key, value);
    }
}
