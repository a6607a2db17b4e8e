/*
 * Marker interface with no members; ZalvaVoBannerUpdated implements it.
 */
package account.portal;

public interface BannerState2 {
}
