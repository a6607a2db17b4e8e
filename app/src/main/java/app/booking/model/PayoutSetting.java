/*
 * Interface with no members, implemented by DefaultPayoutSetting and FixedPayoutSetting.
 */
package app.booking.model;

public interface PayoutSetting {
}
