/*
 * Boolean flag that starts false and is shared as a single instance whose equality, hash and text
 * form come from the class alone.
 */
package app.featureflags;

public final class PrepareLabelessParcelLauncher extends BooleanFlagBase {
    public static final PrepareLabelessParcelLauncher INSTANCE = new PrepareLabelessParcelLauncher(false);

    public PrepareLabelessParcelLauncher(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrepareLabelessParcelLauncher)) {
            // Also covers null, since instanceof is false for null.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, consistent with equals.
        return 2000058695;
    }

    @Override
    public final String toString() {
        return "PrepareLabelessParcelLauncher";
    }
}
