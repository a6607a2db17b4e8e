/*
 * Declares the shared key skipable_steps_values on NamedPrefKey with a null default, with equality
 * and hashing by type.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class SkipableSteps extends NamedPrefKey {
    public static final SkipableSteps KEY =
            new SkipableSteps(
            PrefKeyFactory.stringKey("skipable_steps_values"),
            null);

    public SkipableSteps(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // A SkipableSteps built with any name equals KEY, consistent with the constant hashCode.
        return this == other || other instanceof SkipableSteps;
    }

    @Override
    public int hashCode() {
        return -1718068638;
    }

    @Override
    public String toString() {
        return "SkipableSteps";
    }
}
