/*
 * Boolean flag defaulting to false, built on BooleanFlag and shared as one instance with
 * class-only equality and a fixed hash.
 */
package app.featureflags;

public final class PubEmbedLibertyInsideTheApp extends BooleanFlag {
    public static final PubEmbedLibertyInsideTheApp INSTANCE = new PubEmbedLibertyInsideTheApp(false);

    public PubEmbedLibertyInsideTheApp(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PubEmbedLibertyInsideTheApp)) {
            return false;
        }
        // Any non-null instance matches, regardless of its default.
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash consistent with equals.
        return -2112422191;
    }

    @Override
    public final String toString() {
        return "PubEmbedLibertyInsideTheApp";
    }
}
