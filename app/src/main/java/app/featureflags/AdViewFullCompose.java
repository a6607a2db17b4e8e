/*
 * Boolean flag type with a shared instance defaulting to false; identity rests on the class alone,
 * not the default value.
 */
package app.featureflags;

/**
 * Switches to the full compose implementation of the Adview
 */
public final class AdViewFullCompose extends BooleanFlagBase {

    public static final AdViewFullCompose disabled = new AdViewFullCompose(false);

    public AdViewFullCompose(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "AdViewFullCompose";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type match alone decides equality, so an instance built with true equals the shared
        // disabled one.
        if (!(o instanceof AdViewFullCompose)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1285829188;
    }
}
