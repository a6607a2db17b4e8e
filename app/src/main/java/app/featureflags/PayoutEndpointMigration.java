/*
 * Boolean flag defaulting to false, exposed as one shared instance with equality, hash and name
 * fixed by its class.
 */
package app.featureflags;

public final class PayoutEndpointMigration extends BooleanFlagBase {
    public static final PayoutEndpointMigration INSTANCE = new PayoutEndpointMigration(false);

    public PayoutEndpointMigration(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayoutEndpointMigration)) {
            return false;
        }
        // Instances built with different defaults still compare equal here.
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matching equals.
        return 2122763880;
    }

    @Override
    public final String toString() {
        return "PayoutEndpointMigration";
    }
}
