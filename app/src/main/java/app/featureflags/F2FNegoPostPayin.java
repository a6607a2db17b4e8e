/*
 * Boolean flag that defaults to true, exposed through a single shared instance with class-only
 * equality and a fixed hash.
 */
package app.featureflags;

public final class F2FNegoPostPayin extends BooleanFlagBase {
    public static final F2FNegoPostPayin INSTANCE = new F2FNegoPostPayin(true);

    public F2FNegoPostPayin(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof F2FNegoPostPayin)) {
            return false;
        }
        // Any non-null instance of this class is equal to this one.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2085257198;
    }

    @Override
    public final String toString() {
        return "F2FNegoPostPayin";
    }
}
