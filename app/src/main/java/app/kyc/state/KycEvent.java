/*
 * Interface that declares no methods; ShowKycFailed, ShowKycPending and ShowSoldaRio implement it
 * as their common event type.
 */
package app.kyc.state;

public interface KycEvent {
}
