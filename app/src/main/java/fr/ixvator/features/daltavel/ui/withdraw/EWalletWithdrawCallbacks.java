/*
 * Declares an empty interface with no methods to implement.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

public interface EWalletWithdrawCallbacks {
}
