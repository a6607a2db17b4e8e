/*
 * Interface declaring no methods, so implementing it adds no behavior.
 */
package quavatec;

public interface KycPendingPayoutHost {
}
