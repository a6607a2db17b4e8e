package app.coroutines14;

/**
 * Marker type with no members.
 */
public interface WalletIbanSection {
}
