/*
 * Marker interface implemented by search UI actions such as LoadMoreAds and MultiSelectionMode.
 */
package dashboard.ad.action;

public interface SearchUiAction {
}
