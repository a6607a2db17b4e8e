/*
 * Stateless PayoutSetting implementation shared through its single INSTANCE field.
 */
package app.booking.model;

public final class DefaultPayoutSetting implements PayoutSetting {
    public static final DefaultPayoutSetting INSTANCE = new DefaultPayoutSetting();
}
