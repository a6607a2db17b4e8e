package fr.ixvator.entities.search.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.constants.ListingConstants;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.repositories.common.models.AbstractApiAd;
import fr.ixvator.repositories.dashboardads.models.DashboardAd;
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.AdFactory;
import fr.ixvator.repositories.search.models.response.ApiAd;
import fr.ixvator.repositories.search.models.response.SearchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to handles different mappings to SearchResults object.
 */
public class SearchResultsFactory {

    /**
     * Static factory methods only; instantiation always throws.
     */
    private SearchResultsFactory() { throw new UnsupportedOperationException(); }

    /**
     * Returns an empty SearchResults object.
     *
     * @return Empty object of SearchResults
     */
    @NonNull
    public static SearchResults empty() {
        return new SearchResults();
    }

    /**
     * Builds a single-page SearchResults object from a list of ads.
     *
     * @param apiAdsList : List of ads
     * @return SearchResults based on the given ads
     */
    @NonNull
    public static SearchResults from(@NonNull List<Ad> apiAdsList) {
        SearchResults searchResults = SearchResultsFactory.empty();

        // One page whose size equals the list size, so an empty list gives zero ads per page;
        // total ads stays 0.
        searchResults.setNumberOfPages(1);
        searchResults.setAds(apiAdsList);
        searchResults.setNumberOfAdsPerPage(apiAdsList.size());
        searchResults.setNumberOfMatchingAds(apiAdsList.size());

        return searchResults;
    }

    /**
     * Converts a DashboardSearchResponse into SearchResult.
     *
     * @return the search result
     */
    @Nullable
    public static SearchResults from(final @NonNull Context context,
                                     final @NonNull ReferenceRepository referenceRepository,
                                     final @Nullable List<String> renveLio,
                                     final @Nullable DashboardSearchResponse response,
                                     final int page) {

        // A missing response yields null rather than empty results, so callers must handle both.
        if (response == null) {
            return null;
        }

        final SearchResults searchResults = new SearchResults();

        searchResults.setPivot(response.getPivot());

        // Set counters
        final int numberOfAds = response.getTotal();
        searchResults.setTotalNumberOfAds(numberOfAds);
        searchResults.setNumberOfMatchingAds(numberOfAds);
        searchResults.setNumberOfCompanyAds(response.getTotalPro());
        searchResults.setNumberOfPrivateAds(response.getTotalPrivate());

        // Set number of pages
        if (numberOfAds > 0) {
            // Rounds up to whole pages: 41 ads at 20 per page gives ceil(2.05) = 3 pages.
            final int numberOfAdsPerPage = 20;
            searchResults.setNumberOfPages((int) Math.ceil((float) numberOfAds / numberOfAdsPerPage));
        } else {
            // A total of zero or below gives zero pages rather than a page count from the
            // division.
            searchResults.setNumberOfPages(0);
        }

        // Set results
        searchResults.setCurrentPage(page);

        searchResults.setAds(
                transformDashboardAdsToAds(context, referenceRepository, renveLio, response.getApiAds()));

        return searchResults;
    }

    /**
     * Converts a SearchResponse into SearchResult.
     *
     * @return the search result
     */
    @Nullable
    public static SearchResults from(final @NonNull Context context,
                                     final @NonNull ReferenceRepository referenceRepository,
                                     final @Nullable List<String> renveLio,
                                     final @Nullable SearchResponse response,
                                     final int page) {

        // A missing response yields null rather than empty results.
        if (response == null) {
            return null;
        }

        final SearchResults searchResults = new SearchResults();

        searchResults.setPivot(response.getPivot());

        // Set counters
        final int numberOfAds = response.getTotal();
        searchResults.setTotalNumberOfAds(numberOfAds);
        searchResults.setNumberOfMatchingAds(numberOfAds);
        searchResults.setNumberOfCompanyAds(response.getTotalPro());
        searchResults.setNumberOfPrivateAds(response.getTotalPrivate());

        // Set number of pages
        if (numberOfAds > 0) {
            // Same rounding as the dashboard variant: 20 ads give 1 page, 21 give 2.
            final int numberOfAdsPerPage = 20;
            searchResults.setNumberOfPages((int) Math.ceil((float) numberOfAds / numberOfAdsPerPage));
        } else {
            searchResults.setNumberOfPages(0);
        }

        // Set results
        searchResults.setCurrentPage(page);

        List<ApiAd> apiAds = response.getApiAds();
        // Flags are set on both lists before merging so every merged ad carries its featured
        // state; null lists are left untouched.
        markAsFeatured(apiAds, false);
        List<ApiAd> featuredAdList = response.getFeaturedAds();
        markAsFeatured(featuredAdList, true);
        // Merge positions depend on the page, since ListingConstants.isFeatured takes the page and
        // index.
        List<ApiAd> mergedAdsToShow = mergeAdsAndFeaturedAds(page, apiAds, featuredAdList);

        searchResults.setAds(transformApiAdsToAds(context, referenceRepository, renveLio, mergedAdsToShow));

        return searchResults;
    }

    //region Private methods

    /**
     * Marks all the ads from the input list as featured or non featured based on the value of featured parameter
     *
     * @param adsList the list of ads to mark as featured or not featured
     * @param featured the content the method will set to the ads ('true' for the featured ads; 'false' for the non featured ads)
     * @return the list with marked ads
     */
    private static <T extends AbstractApiAd> List<T> markAsFeatured(@Nullable List<T> adsList,
                                                                    boolean featured) {
        if (!CollectionUtils.isEmpty(adsList)) {
            for (T ad: adsList) {
                ad.setFeatured(featured);
            }
        }
        return adsList;
    }

    /**
     * Merge two lists of ads in one by inserting the featured ads in normal ads at the
     * featured positions of the given page
     *
     * @param page the current page
     * @param adsList the main list of ads to insert featured ads into
     * @param featuredAdsList the second list of ads containing the featured ads
     * @return the merged list
     */
    private static <T> List<T> mergeAdsAndFeaturedAds(int page,
                                                      @Nullable List<T> adsList,
                                                      @Nullable List<T> featuredAdsList) {
        // if either list is empty there is nothing to merge, just return the adsList
        if (CollectionUtils.isEmpty(adsList) || CollectionUtils.isEmpty(featuredAdsList)) {
            // Returns the same list instance, which may be null; the caller's transform handles
            // null as no ads.
            return adsList;
        }

        // Works on a copy so adsList keeps its original indexes while featured ads are inserted
        // into mergedAds.
        List<T> mergedAds = new ArrayList<>(adsList);

        if (!CollectionUtils.isEmpty(featuredAdsList)) {
            int adIndex = 0;
            int featuredAdIndex = 0;
            // adIndex counts positions in the original list, not the merged one; leftover featured
            // ads beyond the regular list, or beyond the available featured positions, are
            // dropped.
            while (adIndex < adsList.size() && featuredAdIndex < featuredAdsList.size()) {
                if (ListingConstants.isFeatured(page, adIndex)) {
                    // Each insert pushes later entries right, so with featured positions 0 and 2,
                    // the second featured ad lands after the first inserted one plus one regular
                    // ad.
                    mergedAds.add(adIndex, featuredAdsList.get(featuredAdIndex));
                    featuredAdIndex++;
                }
                adIndex++;
            }
        }

        return mergedAds;
    }

    private static List<Ad> transformDashboardAdsToAds(final @NonNull Context context,
                                                       final @NonNull ReferenceRepository referenceRepository,
                                                       final @Nullable List<String> renveLio,
                                                       final @Nullable List<DashboardAd> dashboardAds) {

        final List<Ad> ads = new ArrayList<>();
        if (!CollectionUtils.isEmpty(dashboardAds)) {
            final int size = dashboardAds.size();
            for (int i = 0; i < size; i++) {
                final Ad ad = AdFactory.from(context, referenceRepository, dashboardAds.get(i));
                // A null renveLio list is passed through to CollectionUtils.contains for the saved
                // check.
                ad.setSaved(CollectionUtils.contains(renveLio, ad.getId()));
                ads.add(ad);
            }
        }
        return ads;
    }

    private static List<Ad> transformApiAdsToAds(final @NonNull Context context,
                                                 final @NonNull ReferenceRepository referenceRepository,
                                                 final @Nullable List<String> renveLio,
                                                 final @Nullable List<ApiAd> apiAds) {

        final List<Ad> ads = new ArrayList<>();
        if (!CollectionUtils.isEmpty(apiAds)) {
            final int adsListSize = apiAds.size();
            for (int i = 0; i < adsListSize; i++) {
                ApiAd apiAd = apiAds.get(i);
                // Null entries in the response are skipped, so the result can be shorter than the
                // input.
                if (apiAd != null) {
                    final Ad ad = AdFactory.from(context,
                            referenceRepository,
                            apiAd);
                    ad.setSaved(CollectionUtils.contains(renveLio, ad.getId()));
                    ads.add(ad);
                }
            }
        }
        return ads;
    }
    //endregion
}
