/*
 * Final class with no members; it declares only the type name.
 */
package app.coroutines13;

public final class WalletCancelSuccessScreens {
}
