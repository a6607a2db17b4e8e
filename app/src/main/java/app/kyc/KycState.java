/*
 * Empty state type with no members; ValidKyc in this package implements it.
 */
package app.kyc;

public interface KycState {
}
