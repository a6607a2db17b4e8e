/*
 * Fills the injected navigator and contract fields of a SearchResultsContainerFragmentOld. The
 * constructor, or create(), stores one Provider per dependency. injectMembers then calls get() on
 * each provider once and passes the value to a static inject method, which assigns the fragment
 * field directly. The selfPromotionNavigator binding carries the BannerNavigator qualifier with
 * type Bottom, so it must be bound under that qualifier rather than as a plain
 * SelfPromotionNavigator.
 */
package fr.ixvator.features.searchresultcontainer.old;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.bookmarks.BookmarksNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract;
import fr.ixvator.features.dorbenex.DorbeNexNavigator;
import fr.ixvator.features.search.SearchNavigator;
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.features.searchresultmainlisting.SearchResultsFragmentNavigator;
import fr.ixvator.features.searchresultmainlisting.WidgetShippableNavigatorOld;
import fr.ixvator.features.selfpromotion.BannerNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;
import fr.ixvator.libraries.searchtoppanel.ListingTypeNavigator;
import fr.ixvator.libraries.searchtoppanel.ShippableTypeNavigator;
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationNavigator;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsContainerFragmentOld_MembersInjector implements MembersInjector<SearchResultsContainerFragmentOld> {
  // Each field holds a Provider rather than a value, so every injectMembers call asks for a value
  // again. Whether fragments share one navigator depends on how each type is scoped where it is
  // bound.
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<BookmarksNavigator> bookmarksNavigatorProvider;

  public final Provider<SearchNavigator> searchNavigatorProvider;

  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider;

  public final Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider;

  public final Provider<ListingTypeNavigator> listingTypeNavigatorProvider;

  public final Provider<ShippableTypeNavigator> shippableTypeNavigatorProvider;

  public final Provider<WidgetShippableNavigatorOld> widgetShippableNavigatorOldProvider;

  public final Provider<SearchResultsFragmentNavigator> searchResultsFragmentNavigatorProvider;

  public final Provider<DorbeNexNavigator> dorbeNexNavigatorProvider;

  // Must supply the navigator bound under BannerNavigator with type Bottom, the qualifier placed
  // on injectSelfPromotionNavigator. A provider for a differently qualified binding has the same
  // type, so it would still compile but inject a different navigator.
  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  // The only dependency here that is a result contract rather than a navigator, and it is injected
  // last.
  public final Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider;

  // Takes the thirteen providers in the same order as the fields and only stores them. No provider
  // is called and none is null-checked, so a null provider shows up only later, as a
  // NullPointerException inside injectMembers.
  public SearchResultsContainerFragmentOld_MembersInjector(
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<ListingTypeNavigator> listingTypeNavigatorProvider,
      Provider<ShippableTypeNavigator> shippableTypeNavigatorProvider,
      Provider<WidgetShippableNavigatorOld> widgetShippableNavigatorOldProvider,
      Provider<SearchResultsFragmentNavigator> searchResultsFragmentNavigatorProvider,
      Provider<DorbeNexNavigator> dorbeNexNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.bookmarksNavigatorProvider = bookmarksNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.searchCalendarNavigatorProvider = searchCalendarNavigatorProvider;
    this.savedSearchCreationNavigatorProvider = savedSearchCreationNavigatorProvider;
    this.listingTypeNavigatorProvider = listingTypeNavigatorProvider;
    this.shippableTypeNavigatorProvider = shippableTypeNavigatorProvider;
    this.widgetShippableNavigatorOldProvider = widgetShippableNavigatorOldProvider;
    this.searchResultsFragmentNavigatorProvider = searchResultsFragmentNavigatorProvider;
    this.dorbeNexNavigatorProvider = dorbeNexNavigatorProvider;
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
    this.mapSearchActivityResultContractProvider = mapSearchActivityResultContractProvider;
  }

  // Returns the injector typed as MembersInjector, so callers need only the interface. The
  // arguments pass to the constructor by position, so their order must stay in step with it.
  public static MembersInjector<SearchResultsContainerFragmentOld> create(
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<ListingTypeNavigator> listingTypeNavigatorProvider,
      Provider<ShippableTypeNavigator> shippableTypeNavigatorProvider,
      Provider<WidgetShippableNavigatorOld> widgetShippableNavigatorOldProvider,
      Provider<SearchResultsFragmentNavigator> searchResultsFragmentNavigatorProvider,
      Provider<DorbeNexNavigator> dorbeNexNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider) {
    return new SearchResultsContainerFragmentOld_MembersInjector(loginNavigatorProvider, bookmarksNavigatorProvider, searchNavigatorProvider, searchLocationNavigatorProvider, searchCalendarNavigatorProvider, savedSearchCreationNavigatorProvider, listingTypeNavigatorProvider, shippableTypeNavigatorProvider, widgetShippableNavigatorOldProvider, searchResultsFragmentNavigatorProvider, dorbeNexNavigatorProvider, selfPromotionNavigatorProvider, mapSearchActivityResultContractProvider);
  }

  // Resolves and assigns one dependency at a time, from login first to the map search contract
  // last. If a provider throws partway, the fields already written keep their new values and the
  // rest are left as they were, so the fragment is only partly injected. Calling this again on the
  // same fragment asks every provider again and overwrites all thirteen fields.
  @Override
  public void injectMembers(SearchResultsContainerFragmentOld instance) {
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectBookmarksNavigator(instance, bookmarksNavigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectSearchCalendarNavigator(instance, searchCalendarNavigatorProvider.get());
    injectSavedSearchCreationNavigator(instance, savedSearchCreationNavigatorProvider.get());
    injectListingTypeNavigator(instance, listingTypeNavigatorProvider.get());
    injectShippableTypeNavigator(instance, shippableTypeNavigatorProvider.get());
    injectWidgetShippableNavigatorOld(instance, widgetShippableNavigatorOldProvider.get());
    injectSearchResultsFragmentNavigator(instance, searchResultsFragmentNavigatorProvider.get());
    injectDorbeNexNavigator(instance, dorbeNexNavigatorProvider.get());
    // The provider behind this line yields the Bottom-qualified navigator. That qualifier is fixed
    // when the injector is built, not at this call.
    injectSelfPromotionNavigator(instance, selfPromotionNavigatorProvider.get());
    injectMapSearchActivityResultContract(instance, mapSearchActivityResultContractProvider.get());
  }

  // Writes the field directly with no null check, so whatever the provider returned, null
  // included, is stored. The field must therefore be reachable from this package and cannot be
  // private.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.loginNavigator")
  public static void injectLoginNavigator(SearchResultsContainerFragmentOld instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  // Can be called alone to set just this field; a later call overwrites the earlier value.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.bookmarksNavigator")
  public static void injectBookmarksNavigator(SearchResultsContainerFragmentOld instance,
      BookmarksNavigator bookmarksNavigator) {
    instance.bookmarksNavigator = bookmarksNavigator;
  }

  // A plain field write that touches none of the fragment's other fields.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.searchNavigator")
  public static void injectSearchNavigator(SearchResultsContainerFragmentOld instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  // Replaces any earlier value, so injecting twice keeps only the newest navigator.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.searchLocationNavigator")
  public static void injectSearchLocationNavigator(SearchResultsContainerFragmentOld instance,
      SearchLocationNavigator searchLocationNavigator) {
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  // Static and stateless, so it needs no injector instance and can set this field on any
  // SearchResultsContainerFragmentOld.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.searchCalendarNavigator")
  public static void injectSearchCalendarNavigator(SearchResultsContainerFragmentOld instance,
      SearchCalendarNavigator searchCalendarNavigator) {
    instance.searchCalendarNavigator = searchCalendarNavigator;
  }

  // Stores the argument unchanged, with no validation.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.savedSearchCreationNavigator")
  public static void injectSavedSearchCreationNavigator(SearchResultsContainerFragmentOld instance,
      SavedSearchCreationNavigator savedSearchCreationNavigator) {
    instance.savedSearchCreationNavigator = savedSearchCreationNavigator;
  }

  // The order against the other fields carries no dependency, since each write touches only its
  // own field.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.listingTypeNavigator")
  public static void injectListingTypeNavigator(SearchResultsContainerFragmentOld instance,
      ListingTypeNavigator listingTypeNavigator) {
    instance.listingTypeNavigator = listingTypeNavigator;
  }

  // Returns nothing and does not check whether the fragment was already injected.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.shippableTypeNavigator")
  public static void injectShippableTypeNavigator(SearchResultsContainerFragmentOld instance,
      ShippableTypeNavigator shippableTypeNavigator) {
    instance.shippableTypeNavigator = shippableTypeNavigator;
  }

  // Targets the field widgetShippableNavigatorOld, as the InjectedFieldSignature string records.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.widgetShippableNavigatorOld")
  public static void injectWidgetShippableNavigatorOld(SearchResultsContainerFragmentOld instance,
      WidgetShippableNavigatorOld widgetShippableNavigatorOld) {
    instance.widgetShippableNavigatorOld = widgetShippableNavigatorOld;
  }

  // Assigned tenth in injectMembers, after the widget navigator and before the DorbeNex navigator.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.searchResultsFragmentNavigator")
  public static void injectSearchResultsFragmentNavigator(SearchResultsContainerFragmentOld instance,
      SearchResultsFragmentNavigator searchResultsFragmentNavigator) {
    instance.searchResultsFragmentNavigator = searchResultsFragmentNavigator;
  }

  // A null instance argument throws NullPointerException at the assignment, before any value is
  // stored.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.dorbeNexNavigator")
  public static void injectDorbeNexNavigator(SearchResultsContainerFragmentOld instance,
      DorbeNexNavigator dorbeNexNavigator) {
    instance.dorbeNexNavigator = dorbeNexNavigator;
  }

  // The BannerNavigator annotation with type Bottom records the qualifier of the value this method
  // expects. The body itself assigns whatever it is given.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.selfPromotionNavigator")
  @BannerNavigator(
      type = BannerNavigator.Type.Bottom
  )
  public static void injectSelfPromotionNavigator(SearchResultsContainerFragmentOld instance,
      SelfPromotionNavigator selfPromotionNavigator) {
    instance.selfPromotionNavigator = selfPromotionNavigator;
  }

  // This is the last assignment in injectMembers, so the field is set only after every earlier
  // provider has returned without throwing.
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainer.old.SearchResultsContainerFragmentOld.mapSearchActivityResultContract")
  public static void injectMapSearchActivityResultContract(SearchResultsContainerFragmentOld instance,
      MapSearchActivityResultContract mapSearchActivityResultContract) {
    instance.mapSearchActivityResultContract = mapSearchActivityResultContract;
  }
}
