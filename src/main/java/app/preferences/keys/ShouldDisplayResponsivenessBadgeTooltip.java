/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.TRUE. The
 * stored name is shorter than the class name.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class ShouldDisplayResponsivenessBadgeTooltip extends BooleanPreferenceKeyBase {
    public static final ShouldDisplayResponsivenessBadgeTooltip KEY;

    static {
        KEY = new ShouldDisplayResponsivenessBadgeTooltip(x_2.b("display_responsiveness_tooltip"), Boolean.TRUE);
    }

    public ShouldDisplayResponsivenessBadgeTooltip(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Any instance of this class equals any other, consistent with the fixed hash; toString
     * reports the class name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof ShouldDisplayResponsivenessBadgeTooltip;
    }

    public int hashCode() {
        return 214867567;
    }

    public String toString() {
        return "ShouldDisplayResponsivenessBadgeTooltip";
    }
}
