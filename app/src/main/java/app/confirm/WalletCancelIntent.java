/*
 * Abstract base with no members, extended by WalletCancelIntentOne, Two and Three.
 */
package app.confirm;

public abstract class WalletCancelIntent {
}
