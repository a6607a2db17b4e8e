/*
 * Interface with no callbacks declared, so implementers need supply no methods.
 */
package dorranix.ui.terms;

public interface WalletCancelWaitListener {
}
