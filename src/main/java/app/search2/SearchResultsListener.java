/*
 * Callbacks for user actions on search results. Its eleven methods cover ad and banner taps,
 * category, filter, item actions, paging, query changes, refresh, retry, scrolling to top and sort
 * selection.
 */
package app.search2;

import banner.BannerVariant;
import listing.AdItem;
import app.category3.CarouselAdItem;

public interface SearchResultsListener {
    /**
     * AdItem here is listing.AdItem, not the AdItem class in this package.
     */
    void onAdSelected(AdItem item);
    void onBannerClicked(AdItem item);
    void onCategorySelected(String str);
    void onFilterToggled(String adId, boolean saved);
    void onItemAction(CarouselAdItem carouselAdItem, int position);
    void onPageSelected(int position);
    void onQueryChanged(String str);
    void onRefresh();
    void onRetry();
    void onScrollToTop();
    void onSortSelected(BannerVariant bannerVariant, Integer position);
}
