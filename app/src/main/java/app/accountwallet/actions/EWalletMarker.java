/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.accountwallet.actions;

public interface EWalletMarker {
}
