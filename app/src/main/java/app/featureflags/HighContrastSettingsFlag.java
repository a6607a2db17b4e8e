/*
 * Holds one shared flag keyed "enable_high_contrast_settings". Its key and description go straight
 * to AbstractStringFlag.
 */
package app.featureflags;

public final class HighContrastSettingsFlag extends AbstractStringFlag {

    public static final HighContrastSettingsFlag INSTANCE =
        new HighContrastSettingsFlag(
            "enable_high_contrast_settings",
            "Enable high contrast settings in the app."
        );

    /**
     * Equal to any other instance of this final type; the key and description are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HighContrastSettingsFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return 1843298125;
    }

    /**
     * The label reads "EnableHighContrastSettings", which differs from the class name.
     */
    @Override
    public final String toString() {
        return "EnableHighContrastSettings";
    }

    public HighContrastSettingsFlag(String key, String description) {
        super(key, description);
    }
}
