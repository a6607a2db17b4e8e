/*
 * Stateless PayoutSetting implementation shared through its single INSTANCE field.
 */
package app.booking.model;

public final class FixedPayoutSetting implements PayoutSetting {

    public static final FixedPayoutSetting INSTANCE = new FixedPayoutSetting();
}
