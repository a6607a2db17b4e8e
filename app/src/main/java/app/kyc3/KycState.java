/*
 * Declares an empty marker interface that types use to count as KycState.
 */
package app.kyc3;

public interface KycState {
}
