/*
 * Holds one shared boolean flag built only with a default of false. This class gives
 * BooleanFlagBase no key or description.
 */
package app.featureflags;

public final class ShowInstagramWidgetFlag
    extends BooleanFlagBase {

    public static final ShowInstagramWidgetFlag INSTANCE =
        new ShowInstagramWidgetFlag(
            false
        );

    /**
     * Type-only equality; the default value is not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowInstagramWidgetFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 756625840;
    }

    @Override
    public final String toString() {
        return "ShowInstagramWidget";
    }

    public ShowInstagramWidgetFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
