/*
 * Member-free subtype of WalletCancelIntent exposed through a single shared INSTANCE.
 */
package app.confirm;

public final class WalletCancelIntentTwo extends WalletCancelIntent {

    public static final WalletCancelIntentTwo INSTANCE = new WalletCancelIntentTwo();
}
