/*
 * Boolean flag that is on by default, extending BooleanFlag and shared as one instance whose
 * identity depends only on its class.
 */
package app.featureflags;

public final class EnableLibertyDebugText extends BooleanFlag {
    /**
     * The default passed in is true, so the flag starts enabled.
     */
    public static final EnableLibertyDebugText INSTANCE = new EnableLibertyDebugText(true);

    public EnableLibertyDebugText(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableLibertyDebugText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1240293470;
    }

    @Override
    public final String toString() {
        return "EnableLibertyDebugText";
    }
}
