/*
 * Boolean flag type whose instances all compare equal and share one hash code, with a shared
 * instance defaulting to false.
 */
package app.featureflags;

public final class AdActionMultipleNbm extends BooleanFlagBase {

    public static final AdActionMultipleNbm disabled = new AdActionMultipleNbm(false);

    public AdActionMultipleNbm(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "AdActionMultipleNbm";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class matches, whatever default value it was built with.
        if (!(o instanceof AdActionMultipleNbm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1627884820;
    }
}
