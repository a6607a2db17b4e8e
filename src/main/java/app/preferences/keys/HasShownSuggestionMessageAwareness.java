/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class HasShownSuggestionMessageAwareness extends StringPreferenceKeyBase {
    public static final HasShownSuggestionMessageAwareness KEY;

    static {
        KEY = new HasShownSuggestionMessageAwareness(x_2.b("HasShownSuggestionMessageAwareness"), Boolean.FALSE);
    }

    public HasShownSuggestionMessageAwareness(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Any instance of this class equals any other, which keeps equals consistent with the constant
     * hashCode; a different key class with the same name string is never equal.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof HasShownSuggestionMessageAwareness;
    }

    public int hashCode() {
        return -821481086;
    }

    public String toString() {
        return "HasShownSuggestionMessageAwareness";
    }
}
