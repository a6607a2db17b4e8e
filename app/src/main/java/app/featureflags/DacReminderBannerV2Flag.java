/*
 * Holds one shared on/off flag keyed "dac7_reminder_banner_v2", defaulting to true through
 * FeatureFlag2. Equality and string form are inherited.
 */
package app.featureflags;

public final class DacReminderBannerV2Flag
    extends FeatureFlag2 {
    public static final DacReminderBannerV2Flag INSTANCE =
        new DacReminderBannerV2Flag("dac7_reminder_banner_v2", "Enable the DAC7 reminder banners");

    public DacReminderBannerV2Flag(
        String key,
        String description
    ) {
        super(
            key,
            description
        );
    }
}
