/*
 * Member-free subtype of WalletCancelIntent; use the shared INSTANCE, compared by identity.
 */
package app.confirm;

public final class WalletCancelIntentOne extends WalletCancelIntent {

    public static final WalletCancelIntentOne INSTANCE = new WalletCancelIntentOne();
}
