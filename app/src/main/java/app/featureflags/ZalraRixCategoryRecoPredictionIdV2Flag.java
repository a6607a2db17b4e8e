/*
 * Defines an AbstractStringFlag flag for a key with a v2 suffix, exposed as one shared instance
 * with class-based identity methods.
 */
package app.featureflags;

public final class ZalraRixCategoryRecoPredictionIdV2Flag extends AbstractStringFlag {
    public static final ZalraRixCategoryRecoPredictionIdV2Flag INSTANCE = new ZalraRixCategoryRecoPredictionIdV2Flag("dynamic_deposit_category_reco_prediction_id_v2", "Send category recommendation prediction ID");
    public ZalraRixCategoryRecoPredictionIdV2Flag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ZalraRixCategoryRecoPredictionIdV2Flag;
    }

    @Override
    public final int hashCode() {
        return 1668969988;
    }

    @Override
    public final String toString() {
        // The label differs from the class name, so output built from toString shows
        // DynamicDeposit rather than ZalraRix.
        return "DynamicDepositCategoryRecoPredictionIdV2";
    }
}
