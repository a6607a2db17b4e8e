/*
 * Boolean flag with one shared INSTANCE defaulting to false, whose identity rests on its class
 * rather than on its default.
 */
package app.featureflags;

public final class ConnectAppAuthCompose extends BooleanFlag {

    public static final ConnectAppAuthCompose INSTANCE = new ConnectAppAuthCompose(false);

    @Override
    public final boolean equals(Object obj) {
        // A distinct object still matches when it is this final class, so new
        // ConnectAppAuthCompose(true).equals(INSTANCE) returns true.
        if (this != obj) {
            return obj instanceof ConnectAppAuthCompose;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -878098986;
    }

    @Override
    public final String toString() {
        return "BeltaNexAppAuthCompose";
    }

    public ConnectAppAuthCompose(boolean defaultValue) {
        super(defaultValue);
    }
}
