/*
 * Fills the injected fields of BetterMapSearchActivity from nine providers. The component passes
 * the providers to create or to the constructor, and each injectMembers call asks every provider
 * for a value and writes it into the matching field through a static inject method, in a fixed
 * order. Whether get returns a new object or a shared one depends on how each binding is scoped,
 * so injecting the same activity twice may or may not reuse objects. The static inject methods
 * write fields directly, so those fields cannot be private, and they also let a single field be
 * set on its own.
 */
package fr.ixvator.features.mapsearch.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.mapsearch.MapSearchNavigator;
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationNavigator;
import fr.ixvator.features.search.SearchNavigator;
import fr.ixvator.navigation.searchcalendar.SearchCalendarNavigator;
import fr.ixvator.navigation.searchlocation.SearchLocationNavigator;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetterMapSearchActivity_MembersInjector implements MembersInjector<BetterMapSearchActivity> {
  // Providers are kept instead of values, so no dependency is obtained before injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BetterMapSearchViewModel.Factory> viewModelFactoryProvider;

  private final Provider<MapSearchNavigator> navigatorProvider;

  private final Provider<AdViewNavigator> adViewNavigatorProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  private final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  private final Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider;

  private final Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider;

  // Stores the providers as given and calls none of them; a null provider shows up only when
  // injectMembers calls get on it.
  public BetterMapSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BetterMapSearchViewModel.Factory> viewModelFactoryProvider,
      Provider<MapSearchNavigator> navigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.searchCalendarNavigatorProvider = searchCalendarNavigatorProvider;
    this.savedSearchCreationNavigatorProvider = savedSearchCreationNavigatorProvider;
  }

  // Static entry point for generated component code; it does the same as the constructor.
  public static MembersInjector<BetterMapSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BetterMapSearchViewModel.Factory> viewModelFactoryProvider,
      Provider<MapSearchNavigator> navigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider) {
    return new BetterMapSearchActivity_MembersInjector(injectorProvider, remoteConfigRepositoryProvider, viewModelFactoryProvider, navigatorProvider, adViewNavigatorProvider, searchNavigatorProvider, searchLocationNavigatorProvider, searchCalendarNavigatorProvider, savedSearchCreationNavigatorProvider);
  }

  // Calls get once on each provider per call, starting with injector and ending with
  // savedSearchCreationNavigator. If a provider throws, the fields before it stay set and those
  // after it stay untouched. A null instance fails with NullPointerException at the first field
  // write, after injectorProvider.get() has already run.
  @Override
  public void injectMembers(BetterMapSearchActivity instance) {
    injectInjector(instance, injectorProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectSearchCalendarNavigator(instance, searchCalendarNavigatorProvider.get());
    injectSavedSearchCreationNavigator(instance, savedSearchCreationNavigatorProvider.get());
  }

  // Assigns the field directly with no null check on either argument.
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.injector")
  public static void injectInjector(BetterMapSearchActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.remoteConfigRepository")
  public static void injectRemoteConfigRepository(BetterMapSearchActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  // Stores a factory, not a view model instance.
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.viewModelFactory")
  public static void injectViewModelFactory(BetterMapSearchActivity instance,
      BetterMapSearchViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The field is named navigator but holds the MapSearchNavigator.
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.navigator")
  public static void injectNavigator(BetterMapSearchActivity instance,
      MapSearchNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.adViewNavigator")
  public static void injectAdViewNavigator(BetterMapSearchActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.searchNavigator")
  public static void injectSearchNavigator(BetterMapSearchActivity instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.searchLocationNavigator")
  public static void injectSearchLocationNavigator(BetterMapSearchActivity instance,
      SearchLocationNavigator searchLocationNavigator) {
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.searchCalendarNavigator")
  public static void injectSearchCalendarNavigator(BetterMapSearchActivity instance,
      SearchCalendarNavigator searchCalendarNavigator) {
    instance.searchCalendarNavigator = searchCalendarNavigator;
  }

  // The last field that injectMembers sets, so it is set only if every earlier provider call
  // succeeded.
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.BetterMapSearchActivity.savedSearchCreationNavigator")
  public static void injectSavedSearchCreationNavigator(BetterMapSearchActivity instance,
      SavedSearchCreationNavigator savedSearchCreationNavigator) {
    instance.savedSearchCreationNavigator = savedSearchCreationNavigator;
  }
}
