/*
 * Holds one shared on/off flag keyed "dac7_update_withdraw_button", defaulting to true through
 * FeatureFlag2's two-string constructor. It overrides neither equals, hashCode nor toString.
 */
package app.featureflags;

public final class DacUpdateWithdrawButtonFlag
    extends FeatureFlag2 {
    public static final DacUpdateWithdrawButtonFlag INSTANCE =
        new DacUpdateWithdrawButtonFlag("dac7_update_withdraw_button", "Update withdraw button when DAC7 status changes");

    public DacUpdateWithdrawButtonFlag(
        String key,
        String description
    ) {
        super(
            key,
            description
        );
    }
}
