/*
 * Flag on BooleanFlagBase, defaulting to false and reached through INSTANCE.
 */
package app.featureflags;

public final class FeedbackAPIBaseUrlToDefault extends BooleanFlagBase {

    public static final FeedbackAPIBaseUrlToDefault INSTANCE = new FeedbackAPIBaseUrlToDefault(false);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Since the class is final, this instanceof test makes all instances compare equal, so
            // hashCode below returns one constant to stay consistent.
            return obj instanceof FeedbackAPIBaseUrlToDefault;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1675943426;
    }

    @Override
    public final String toString() {
        return "FeedbackAPIBaseUrlToDefault";
    }

    public FeedbackAPIBaseUrlToDefault(boolean defaultValue) {
        super(defaultValue);
    }
}
