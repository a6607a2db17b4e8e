/*
 * Abstract class with no members, adding neither state nor behavior to subclasses.
 */
package dorranix.ui.terms;

public abstract class WalletCancelWaitBase {
}
