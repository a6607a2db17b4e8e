/*
 * Empty interface with no members; implementers share only this type.
 */
package app.kyc;

public interface WithdrawEvent {
}
