/*
 * Declares an empty marker interface that types use to count as KycEvent.
 */
package app.kyc3;

public interface KycEvent {
}
