/*
 * Declares an empty abstract class with no state or behaviour.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

public abstract class EWalletWithdrawBase {
}
