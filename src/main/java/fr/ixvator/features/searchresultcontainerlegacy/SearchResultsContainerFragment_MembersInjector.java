/*
 * Fills the dependency fields of an already built SearchResultsContainerFragment from thirteen
 * Provider objects. The constructor or the static create method stores the providers.
 * injectMembers then calls get() on each provider in a fixed order and passes the result to a
 * static setter that assigns one field of the fragment directly. The static setters can also be
 * called alone to set a single field, and each carries an @InjectedFieldSignature naming the fully
 * qualified field it writes. The injector never constructs the fragment, so the instance must
 * exist before injectMembers runs.
 */
package fr.ixvator.features.searchresultcontainerlegacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.listing.viewmodel.ListingViewModelImpl;
import fr.ixvator.navigation.info.DorbeNexNavigator;
import fr.ixvator.navigation.mapsearch.MapSearchActivityResultContract;
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationNavigator;
import fr.ixvator.features.search.SearchNavigator;
import fr.ixvator.navigation.searchcalendar.SearchCalendarNavigator;
import fr.ixvator.navigation.searchlocation.SearchLocationNavigator;
import fr.ixvator.navigation.searchresults.SearchResultsFragmentNavigator;
import fr.ixvator.navigation.searchresults.WidgetShippableNavigator;
import fr.ixvator.navigation.searchtoppanel.ListingTypeNavigator;
import fr.ixvator.navigation.searchtoppanel.ShippableTypeNavigator;

import javax.inject.Provider;

/**
 * The only state is the thirteen final providers, so one injector can fill many fragment
 * instances. Each injectMembers call asks every provider again, so whether two fragments receive
 * the same navigator object depends on how each provider is scoped, not on this class.
 */
@DaggerGenerated
public final class SearchResultsContainerFragment_MembersInjector implements MembersInjector<SearchResultsContainerFragment> {
  /**
   * Every provider field is assigned once in the constructor and read only inside injectMembers;
   * the static inject methods below never touch these fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  private final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  private final Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider;

  private final Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider;

  private final Provider<ListingTypeNavigator> listingTypeNavigatorProvider;

  private final Provider<ShippableTypeNavigator> shippableTypeNavigatorProvider;

  private final Provider<WidgetShippableNavigator> widgetShippableNavigatorProvider;

  private final Provider<SearchResultsFragmentNavigator> searchResultsFragmentNavigatorProvider;

  private final Provider<DorbeNexNavigator> dorbeNexNavigatorProvider;

  /**
   * This bare Factory is a different type from ListingViewModelImpl.Factory at the last field. No
   * import names it, so the compiler resolves it within this package.
   */
  private final Provider<Factory> searchResultsContainerViewModelFactoryProvider;

  private final Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider;

  private final Provider<ListingViewModelImpl.Factory> listingViewModelFactoryProvider;

  /**
   * Stores the providers without any null check. A null provider shows up only later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public SearchResultsContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<ListingTypeNavigator> listingTypeNavigatorProvider,
      Provider<ShippableTypeNavigator> shippableTypeNavigatorProvider,
      Provider<WidgetShippableNavigator> widgetShippableNavigatorProvider,
      Provider<SearchResultsFragmentNavigator> searchResultsFragmentNavigatorProvider,
      Provider<DorbeNexNavigator> dorbeNexNavigatorProvider,
      Provider<Factory> searchResultsContainerViewModelFactoryProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider,
      Provider<ListingViewModelImpl.Factory> listingViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.searchCalendarNavigatorProvider = searchCalendarNavigatorProvider;
    this.savedSearchCreationNavigatorProvider = savedSearchCreationNavigatorProvider;
    this.listingTypeNavigatorProvider = listingTypeNavigatorProvider;
    this.shippableTypeNavigatorProvider = shippableTypeNavigatorProvider;
    this.widgetShippableNavigatorProvider = widgetShippableNavigatorProvider;
    this.searchResultsFragmentNavigatorProvider = searchResultsFragmentNavigatorProvider;
    this.dorbeNexNavigatorProvider = dorbeNexNavigatorProvider;
    this.searchResultsContainerViewModelFactoryProvider = searchResultsContainerViewModelFactoryProvider;
    this.mapSearchActivityResultContractProvider = mapSearchActivityResultContractProvider;
    this.listingViewModelFactoryProvider = listingViewModelFactoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Each parameter has a distinct
   * Provider type, so swapping two arguments fails to compile rather than silently mixing up
   * dependencies.
   */
  public static MembersInjector<SearchResultsContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<ListingTypeNavigator> listingTypeNavigatorProvider,
      Provider<ShippableTypeNavigator> shippableTypeNavigatorProvider,
      Provider<WidgetShippableNavigator> widgetShippableNavigatorProvider,
      Provider<SearchResultsFragmentNavigator> searchResultsFragmentNavigatorProvider,
      Provider<DorbeNexNavigator> dorbeNexNavigatorProvider,
      Provider<Factory> searchResultsContainerViewModelFactoryProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider,
      Provider<ListingViewModelImpl.Factory> listingViewModelFactoryProvider) {
    return new SearchResultsContainerFragment_MembersInjector(androidInjectorProvider, searchNavigatorProvider, searchLocationNavigatorProvider, searchCalendarNavigatorProvider, savedSearchCreationNavigatorProvider, listingTypeNavigatorProvider, shippableTypeNavigatorProvider, widgetShippableNavigatorProvider, searchResultsFragmentNavigatorProvider, dorbeNexNavigatorProvider, searchResultsContainerViewModelFactoryProvider, mapSearchActivityResultContractProvider, listingViewModelFactoryProvider);
  }

  /**
   * Fields are filled in declaration order, and get() is called exactly once per field on every
   * call. If a provider throws partway, for example the tenth, the fragment keeps the nine fields
   * already set while the rest stay as they were.
   */
  @Override
  public void injectMembers(SearchResultsContainerFragment instance) {
    // The DispatchingAndroidInjector is set first, but none of the setters shown here reads
    // another field, so reordering these calls would not change which values end up in the
    // fragment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectSearchCalendarNavigator(instance, searchCalendarNavigatorProvider.get());
    injectSavedSearchCreationNavigator(instance, savedSearchCreationNavigatorProvider.get());
    injectListingTypeNavigator(instance, listingTypeNavigatorProvider.get());
    injectShippableTypeNavigator(instance, shippableTypeNavigatorProvider.get());
    injectWidgetShippableNavigator(instance, widgetShippableNavigatorProvider.get());
    injectSearchResultsFragmentNavigator(instance, searchResultsFragmentNavigatorProvider.get());
    injectDorbeNexNavigator(instance, dorbeNexNavigatorProvider.get());
    // The view model factory comes from the provider typed with the package-level Factory, not
    // from listingViewModelFactoryProvider, which feeds the last field.
    injectSearchResultsContainerViewModelFactory(instance, searchResultsContainerViewModelFactoryProvider.get());
    injectMapSearchActivityResultContract(instance, mapSearchActivityResultContractProvider.get());
    injectListingViewModelFactory(instance, listingViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field in the fragment must not be private. A null argument
   * is stored as is, with no check.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.androidInjector")
  public static void injectAndroidInjector(SearchResultsContainerFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Like every setter below, this is a single direct field write that is independent of the
   * provider fields. Tests or other code can use it to place a chosen navigator into a fragment.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.searchNavigator")
  public static void injectSearchNavigator(SearchResultsContainerFragment instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.searchLocationNavigator")
  public static void injectSearchLocationNavigator(SearchResultsContainerFragment instance,
      SearchLocationNavigator searchLocationNavigator) {
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.searchCalendarNavigator")
  public static void injectSearchCalendarNavigator(SearchResultsContainerFragment instance,
      SearchCalendarNavigator searchCalendarNavigator) {
    instance.searchCalendarNavigator = searchCalendarNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.savedSearchCreationNavigator")
  public static void injectSavedSearchCreationNavigator(SearchResultsContainerFragment instance,
      SavedSearchCreationNavigator savedSearchCreationNavigator) {
    instance.savedSearchCreationNavigator = savedSearchCreationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.listingTypeNavigator")
  public static void injectListingTypeNavigator(SearchResultsContainerFragment instance,
      ListingTypeNavigator listingTypeNavigator) {
    instance.listingTypeNavigator = listingTypeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.shippableTypeNavigator")
  public static void injectShippableTypeNavigator(SearchResultsContainerFragment instance,
      ShippableTypeNavigator shippableTypeNavigator) {
    instance.shippableTypeNavigator = shippableTypeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.widgetShippableNavigator")
  public static void injectWidgetShippableNavigator(SearchResultsContainerFragment instance,
      WidgetShippableNavigator widgetShippableNavigator) {
    instance.widgetShippableNavigator = widgetShippableNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.searchResultsFragmentNavigator")
  public static void injectSearchResultsFragmentNavigator(SearchResultsContainerFragment instance,
      SearchResultsFragmentNavigator searchResultsFragmentNavigator) {
    instance.searchResultsFragmentNavigator = searchResultsFragmentNavigator;
  }

  /**
   * Writes dorbeNexNavigator; the name is used as it appears on the fragment's field.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.dorbeNexNavigator")
  public static void injectDorbeNexNavigator(SearchResultsContainerFragment instance,
      DorbeNexNavigator dorbeNexNavigator) {
    instance.dorbeNexNavigator = dorbeNexNavigator;
  }

  /**
   * The parameter uses the same bare, package-resolved Factory type as the provider field that
   * feeds it.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.searchResultsContainerViewModelFactory")
  public static void injectSearchResultsContainerViewModelFactory(
      SearchResultsContainerFragment instance, Factory searchResultsContainerViewModelFactory) {
    instance.searchResultsContainerViewModelFactory = searchResultsContainerViewModelFactory;
  }

  /**
   * Stores the MapSearchActivityResultContract object in the fragment. Nothing here registers or
   * launches it.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.mapSearchActivityResultContract")
  public static void injectMapSearchActivityResultContract(SearchResultsContainerFragment instance,
      MapSearchActivityResultContract mapSearchActivityResultContract) {
    instance.mapSearchActivityResultContract = mapSearchActivityResultContract;
  }

  /**
   * Last field written by injectMembers; its type is the Factory nested in ListingViewModelImpl.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchresultcontainerlegacy.SearchResultsContainerFragment.listingViewModelFactory")
  public static void injectListingViewModelFactory(SearchResultsContainerFragment instance,
      ListingViewModelImpl.Factory listingViewModelFactory) {
    instance.listingViewModelFactory = listingViewModelFactory;
  }
}
