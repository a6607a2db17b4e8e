/*
 * Declares an empty marker interface that types use to count as KycEffect.
 */
package app.kyc3;

public interface KycEffect {
}
