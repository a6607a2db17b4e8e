/*
 * Member-free subtype of WalletCancelIntent; INSTANCE is one shared object, equal only to itself.
 */
package app.confirm;

public final class WalletCancelIntentThree extends WalletCancelIntent {

    public static final WalletCancelIntentThree INSTANCE = new WalletCancelIntentThree();
}
