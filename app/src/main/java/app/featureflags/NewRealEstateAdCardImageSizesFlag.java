/*
 * Holds one shared boolean flag created only with a default of false. This class passes no key or
 * description to BooleanFlagBase.
 */
package app.featureflags;

public final class NewRealEstateAdCardImageSizesFlag
    extends BooleanFlagBase {

    public static final NewRealEstateAdCardImageSizesFlag INSTANCE =
        new NewRealEstateAdCardImageSizesFlag(
            false
        );

    /**
     * Equality is by type alone; the default is not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewRealEstateAdCardImageSizesFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return -1220183992;
    }

    /**
     * A fixed label matching the class name without its suffix.
     */
    @Override
    public final String toString() {
        return "NewRealEstateAdCardImageSizes";
    }

    public NewRealEstateAdCardImageSizesFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
