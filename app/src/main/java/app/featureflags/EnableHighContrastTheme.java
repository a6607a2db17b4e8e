/*
 * Boolean flag reached through INSTANCE and defaulting to true, whose equals, hashCode and
 * toString depend on the class alone.
 */
package app.featureflags;

public final class EnableHighContrastTheme extends BooleanFlag {

    public static final EnableHighContrastTheme INSTANCE = new EnableHighContrastTheme(true);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EnableHighContrastTheme;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any fixed value works here because equals treats every instance as equal, so all
        // instances must share one hash.
        return -51909022;
    }

    @Override
    public final String toString() {
        return "EnableHighContrastTheme";
    }

    public EnableHighContrastTheme(boolean defaultValue) {
        super(defaultValue);
    }
}
