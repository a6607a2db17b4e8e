/*
 * Defines the FeatureFlag2 keyed "cg_fn_transaction_detail_part_flow", shared as the static
 * INSTANCE.
 */
package app.featureflags;

public final class TransactionDetailPartFlowFlag extends FeatureFlag2 {
    public static final TransactionDetailPartFlowFlag INSTANCE = new TransactionDetailPartFlowFlag("cg_fn_transaction_detail_part_flow", "Enable native routing for SM for transaction details part");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal; the key and description are ignored, and null fails
        // the instanceof test.
        if (!(other instanceof TransactionDetailPartFlowFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2055471693;
    }

    @Override
    public final String toString() {
        // This label differs from both the class name and the key.
        return "TransactionDetailsPartSystemMessage";
    }

    public TransactionDetailPartFlowFlag(String key, String description) {
        super(key, description);
    }
}
