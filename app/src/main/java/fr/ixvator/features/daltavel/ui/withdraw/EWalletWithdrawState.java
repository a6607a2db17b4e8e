/*
 * Declares the empty abstract type that the confirm screen reads as account holder state.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

public abstract class EWalletWithdrawState {
}
