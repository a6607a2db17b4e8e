/*
 * FeatureFlag2 singleton keyed "cg_fn_transaction_detail_flow" with a description, whose equals,
 * hashCode and toString ignore the key.
 */
package app.featureflags;

public final class TransactionDetailsSystemMessage extends FeatureFlag2 {

    /**
     * toString returns the class name while the key passed here is a different string, so logs
     * show one name and lookups use the other.
     */
    public static final TransactionDetailsSystemMessage INSTANCE = new TransactionDetailsSystemMessage("cg_fn_transaction_detail_flow", "Enable native routing for SM for transaction details");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TransactionDetailsSystemMessage;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1521256320;
    }

    @Override
    public final String toString() {
        return "TransactionDetailsSystemMessage";
    }

    public TransactionDetailsSystemMessage(String key, String description) {
        super(key, description);
    }
}
