/*
 * Boolean flag defaulting to false, exposed through one shared instance; equality, hash and name
 * come from the class alone.
 */
package app.featureflags;

public final class RequestAvailabilityEndpointMigration extends BooleanFlagBase {
    public static final RequestAvailabilityEndpointMigration INSTANCE = new RequestAvailabilityEndpointMigration(false);

    public RequestAvailabilityEndpointMigration(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestAvailabilityEndpointMigration)) {
            return false;
        }
        // Two instances with different defaults still compare equal, which the constant hash below
        // respects.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1599920710;
    }

    @Override
    public final String toString() {
        return "RequestAvailabilityEndpointMigration";
    }
}
