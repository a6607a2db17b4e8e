/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.TRUE. The
 * stored name differs from the class name.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class ShouldDisplayBiographyBanner extends BooleanPreferenceKeyBase {
    public static final ShouldDisplayBiographyBanner KEY;

    static {
        KEY = new ShouldDisplayBiographyBanner(x_2.b("display_biography_banner"), Boolean.TRUE);
    }

    public ShouldDisplayBiographyBanner(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Equality is decided by class only, so all instances match the constant hashCode; toString
     * returns the class name rather than the stored key.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof ShouldDisplayBiographyBanner;
    }

    public int hashCode() {
        return 1142350235;
    }

    public String toString() {
        return "ShouldDisplayBiographyBanner";
    }
}
