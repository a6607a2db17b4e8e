/*
 * Defines a FeatureFlag2 flag whose single shared instance carries its key and description.
 */
package app.featureflags;

public final class CgFnAwaitingLabelModalFlag extends FeatureFlag2 {
    public static final CgFnAwaitingLabelModalFlag INSTANCE = new CgFnAwaitingLabelModalFlag("cg_fn_awaiting_label_modal", "Show Awaiting Label New Modal after Availability Confirmation");
    public CgFnAwaitingLabelModalFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CgFnAwaitingLabelModalFlag;
    }

    @Override
    public final int hashCode() {
        // Any fixed value keeps hashCode consistent with equals here, because every instance of
        // this class is equal to every other.
        return 213029;
    }

    @Override
    public final String toString() {
        return "CgFnAwaitingLabelModal";
    }
}
