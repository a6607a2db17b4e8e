/*
 * Boolean flag that defaults to true, kept as a single shared instance with equality, hash and
 * name set by the class.
 */
package app.featureflags;

public final class RelaisColisMaxOrDriveTitle extends BooleanFlagBase {
    public static final RelaisColisMaxOrDriveTitle INSTANCE = new RelaisColisMaxOrDriveTitle(true);

    public RelaisColisMaxOrDriveTitle(boolean defaultValue) {
        // The default goes to BooleanFlagBase; this class holds no other state.
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelaisColisMaxOrDriveTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -99905673;
    }

    @Override
    public final String toString() {
        return "RelaisColisMaxOrDriveTitle";
    }
}
