/*
 * Holds one shared on/off flag keyed "dac7_block_withdraw", with true as the default through
 * FeatureFlag2. It keeps the inherited equals, hashCode and toString.
 */
package app.featureflags;

public final class DacBlockWithdrawFlag
    extends FeatureFlag2 {
    public static final DacBlockWithdrawFlag INSTANCE =
        new DacBlockWithdrawFlag("dac7_block_withdraw", "Block withdraw button when DAC7 status requires");

    public DacBlockWithdrawFlag(
        String key,
        String description
    ) {
        super(
            key,
            description
        );
    }
}
