/*
 * Builds ListingBuilder objects from six values supplied by the caller and one dependency from the
 * graph, a PubListingResourcesProvider. This class does not implement Factory because its get
 * needs per-search arguments. ListingBuilder_Factory_Impl adapts it to ListingBuilder.Factory so
 * that code can ask for builders through that interface.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.search.model.SearchResults;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingBuilder_Factory {
  // This is the only dependency that comes from the graph, and it is resolved again on every get.
  public final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  public ListingBuilder_Factory(
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    this.pubListingResourcesProvider = pubListingResourcesProvider;
  }

  public ListingBuilder get(SearchResults searchResult, SearchRequestModel searchRequestModel,
      ListingType searchViewType, boolean promoteMyAdsInOtherCategoriesEnabled,
      Set<String> adsSeenUuids, Set<String> adsSeenHashes) {
    // The caller's six arguments are passed through unchanged, in the same order. The injected
    // resources provider is added last to match ListingBuilder's constructor. The two sets are
    // handed over as they are, so later changes to them by the caller can reach the builder.
    return newInstance(searchResult, searchRequestModel, searchViewType, promoteMyAdsInOtherCategoriesEnabled, adsSeenUuids, adsSeenHashes, pubListingResourcesProvider.get());
  }

  public static ListingBuilder_Factory create(
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    return new ListingBuilder_Factory(pubListingResourcesProvider);
  }

  // This method is static, so a caller holding all seven values can build a ListingBuilder without
  // going through any provider.
  public static ListingBuilder newInstance(SearchResults searchResult,
      SearchRequestModel searchRequestModel, ListingType searchViewType,
      boolean promoteMyAdsInOtherCategoriesEnabled, Set<String> adsSeenUuids,
      Set<String> adsSeenHashes, PubListingResourcesProvider pubListingResourcesProvider) {
    return new ListingBuilder(searchResult, searchRequestModel, searchViewType, promoteMyAdsInOtherCategoriesEnabled, adsSeenUuids, adsSeenHashes, pubListingResourcesProvider);
  }
}
