/*
 * Flag built on BooleanFlagBase with a false default and reached through INSTANCE.
 */
package app.featureflags;

public final class EnableLastSeenFeature extends BooleanFlagBase {

    public static final EnableLastSeenFeature INSTANCE = new EnableLastSeenFeature(false);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The class is final, so instanceof accepts only this type, and any second instance
            // equals INSTANCE and shares the constant hash below, whatever its default.
            return obj instanceof EnableLastSeenFeature;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -643109177;
    }

    @Override
    public final String toString() {
        return "EnableLastSeenFeature";
    }

    public EnableLastSeenFeature(boolean defaultValue) {
        super(defaultValue);
    }
}
