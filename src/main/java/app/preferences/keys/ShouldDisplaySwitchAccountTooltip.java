/*
 * Declares the shared boolean key should_display_switch_account_tooltip with default true,
 * autoboxed to Boolean, and equality decided by type alone.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class ShouldDisplaySwitchAccountTooltip extends TypedPrefKey {
    public static final ShouldDisplaySwitchAccountTooltip KEY =
            new ShouldDisplaySwitchAccountTooltip(
                    PrefKeyFactory.booleanKey("should_display_switch_account_tooltip"),
                    true);

    public ShouldDisplaySwitchAccountTooltip(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Any instance equals KEY even when constructed with a different name or default, which
        // the constant hash below matches.
        return this == other || other instanceof ShouldDisplaySwitchAccountTooltip;
    }

    @Override
    public int hashCode() {
        return -152058371;
    }

    @Override
    public String toString() {
        return "ShouldDisplaySwitchAccountTooltip";
    }
}
