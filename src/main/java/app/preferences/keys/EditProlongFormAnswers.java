/*
 * Declares the shared key edit_prolong_formAnswers on NamedPrefKey with a null default, and
 * compares instances by type rather than by name.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class EditProlongFormAnswers extends NamedPrefKey {
    public static final EditProlongFormAnswers KEY =
            new EditProlongFormAnswers(
            PrefKeyFactory.stringKey("edit_prolong_formAnswers"),
            null);

    public EditProlongFormAnswers(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // A second EditProlongFormAnswers made with another name or default still equals KEY,
        // consistent with the fixed hashCode.
        return this == other || other instanceof EditProlongFormAnswers;
    }

    @Override
    public int hashCode() {
        return 17833918;
    }

    @Override
    public String toString() {
        return "EditProlongFormAnswers";
    }
}
