/*
 * Boolean flag off by default, shared as one instance; equality, hash and name are fixed by the
 * class, not by the default.
 */
package app.featureflags;

public final class ProposalEndpointMigration extends BooleanFlagBase {
    public static final ProposalEndpointMigration INSTANCE = new ProposalEndpointMigration(false);

    public ProposalEndpointMigration(boolean defaultValue) {
        // Forwards the default to BooleanFlagBase and keeps nothing else.
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProposalEndpointMigration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1373312676;
    }

    @Override
    public final String toString() {
        return "ProposalEndpointMigration";
    }
}
