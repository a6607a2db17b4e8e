package app.search2;

import banner.BannerVariant;
import listing.AdItem;
import app.category3.CarouselAdItem;

/**
 * Callbacks from the results screen for user actions.
 */
public interface SearchResultsListener {
    void onAdSelected(AdItem item);
    void onBannerClicked(AdItem item);
    void onCategorySelected(String str);
    void onFilterToggled(String str, boolean z);
    void onItemAction(CarouselAdItem carouselAdItem, int i);
    void onPageSelected(int i);
    void onQueryChanged(String str);
    void onRefresh();
    void onRetry();
    void onScrollToTop();
    void onSortSelected(BannerVariant bannerVariant, Integer num);
}
