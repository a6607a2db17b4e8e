/*
 * Exposes ListingBuilder.Factory by forwarding each create call to ListingBuilder_Factory.get with
 * the same six arguments in the same order. The static methods wrap one adapter in an
 * InstanceFactory, so every lookup of the returned provider gives that same adapter object.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.search.model.SearchResults;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingBuilder_Factory_Impl implements ListingBuilder.Factory {
  // This delegate owns the injected resources provider, and the adapter adds nothing to it except
  // the interface.
  public final ListingBuilder_Factory delegateFactory;

  public ListingBuilder_Factory_Impl(ListingBuilder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListingBuilder create(SearchResults searchResult, SearchRequestModel searchRequestModel,
      ListingType searchViewType, boolean promoteMyAdsInOtherCategoriesEnabled,
      Set<String> adsSeenUuids, Set<String> adsSeenHashes) {
    // create performs no work of its own. Each call returns a new ListingBuilder from the
    // delegate.
    return delegateFactory.get(searchResult, searchRequestModel, searchViewType, promoteMyAdsInOtherCategoriesEnabled, adsSeenUuids, adsSeenHashes);
  }

  // The adapter is created once per call to this method, and the returned provider then keeps
  // returning that single adapter.
  public static Provider<ListingBuilder.Factory> create(ListingBuilder_Factory delegateFactory) {
    return InstanceFactory.create(new ListingBuilder_Factory_Impl(delegateFactory));
  }

  // This behaves the same as create but is typed as dagger.internal.Provider rather than
  // javax.inject.Provider.
  public static dagger.internal.Provider<ListingBuilder.Factory> createFactoryProvider(
      ListingBuilder_Factory delegateFactory) {
    return InstanceFactory.create(new ListingBuilder_Factory_Impl(delegateFactory));
  }
}
