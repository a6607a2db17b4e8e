/*
 * Defines a FeatureFlag2 flag exposed through one shared instance; its key and description go to
 * the superclass, while equality, hashing and naming are fixed per class.
 */
package app.featureflags;

public final class CancellationReasonWithAdEditionFlag extends FeatureFlag2 {
    public static final CancellationReasonWithAdEditionFlag INSTANCE = new CancellationReasonWithAdEditionFlag("cg_fn_cancellation_reason_with_ad_edition", "Redirect to ads dashboard view after a transaction is cancelled with the appropriate reason");
    public CancellationReasonWithAdEditionFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancellationReasonWithAdEditionFlag;
    }

    @Override
    public final int hashCode() {
        // This constant hash matches the class-only equality, so all instances land in the same
        // hash bucket.
        return -2019844134;
    }

    @Override
    public final String toString() {
        return "CancellationReasonWithAdEdition";
    }
}
