/*
 * Builds DeeplinkViewModel objects for Dagger from twelve dependency providers. The constructor
 * and the static create() only store the providers. Each get() then reads one value from every
 * provider and passes them to newInstance(), which calls the DeeplinkViewModel constructor
 * directly. The argument order in the constructor, get(), create() and newInstance() all follows
 * the view model constructor's parameter order. Since every parameter type here is distinct, a
 * swapped argument fails to compile rather than silently mis-wiring.
 */
package fr.ixvator.features.home.deeplink;

import com.fenlelia.libraries.deeplink.DeeplinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.search.usecases.listing.NavigateToListingUseCase;
import fr.ixvator.features.home.NavigationTargetHandler;
import fr.ixvator.features.home.SavedSearchNotificationTracker;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.libraries.shortcuts.ShortcutsHandler;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreByStoreIdUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.savedsearch.NavigateToSavedSearchUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata means the factory carries no scope, and get() always calls new, so each
 * request yields a distinct view model. The recorded Dispatcher qualifier means the graph must
 * supply a binding under that qualifier for at least one of the dependencies.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeeplinkViewModel_Factory implements Factory<DeeplinkViewModel> {
  // The factory keeps Providers rather than resolved values, so dependencies are looked up on each
  // get() and not when the factory is built. Whether two view models share a dependency depends on
  // how that dependency is bound.
  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<NavigationTargetHandler> navigationTargetHandlerProvider;

  public final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  // This field holds a provider of a MapSearchAvailabilityUseCase object, not of a boolean,
  // despite its name.
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public final Provider<SavedSearchNotificationTracker> savedSearchNotificationTrackerProvider;

  public final Provider<NavigateToSavedSearchUseCase> navigateToSavedSearchUseCaseProvider;

  public final Provider<GetOnlineStoreByStoreIdUseCase> getOnlineStoreUseCaseProvider;

  public final Provider<NavigateToListingUseCase> navigateToListingUseCaseProvider;

  // Supplies the coroutine dispatcher, which becomes the view model's last constructor argument.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Nothing is called or checked here, so a null provider only fails later, when get()
  // dereferences it.
  public DeeplinkViewModel_Factory(Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<NavigationTargetHandler> navigationTargetHandlerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<SavedSearchNotificationTracker> savedSearchNotificationTrackerProvider,
      Provider<NavigateToSavedSearchUseCase> navigateToSavedSearchUseCaseProvider,
      Provider<GetOnlineStoreByStoreIdUseCase> getOnlineStoreUseCaseProvider,
      Provider<NavigateToListingUseCase> navigateToListingUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.navigationTargetHandlerProvider = navigationTargetHandlerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
    this.savedSearchNotificationTrackerProvider = savedSearchNotificationTrackerProvider;
    this.navigateToSavedSearchUseCaseProvider = navigateToSavedSearchUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.navigateToListingUseCaseProvider = navigateToListingUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeeplinkViewModel get() {
    // The providers are invoked left to right in parameter order, so any side effects of creating
    // dependencies happen in that order. An exception from any provider stops construction before
    // the view model exists.
    return newInstance(deeplinkHandlerProvider.get(), loginNavigatorProvider.get(), navigationTargetHandlerProvider.get(), savedSearchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), shortcutsHandlerProvider.get(), isMapSearchAvailableProvider.get(), savedSearchNotificationTrackerProvider.get(), navigateToSavedSearchUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), navigateToListingUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  // This is the static entry for wiring the factory, with the same parameter order as the
  // constructor it delegates to.
  public static DeeplinkViewModel_Factory create(Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<NavigationTargetHandler> navigationTargetHandlerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<SavedSearchNotificationTracker> savedSearchNotificationTrackerProvider,
      Provider<NavigateToSavedSearchUseCase> navigateToSavedSearchUseCaseProvider,
      Provider<GetOnlineStoreByStoreIdUseCase> getOnlineStoreUseCaseProvider,
      Provider<NavigateToListingUseCase> navigateToListingUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeeplinkViewModel_Factory(deeplinkHandlerProvider, loginNavigatorProvider, navigationTargetHandlerProvider, savedSearchUseCaseProvider, searchRequestModelUseCaseProvider, shortcutsHandlerProvider, isMapSearchAvailableProvider, savedSearchNotificationTrackerProvider, navigateToSavedSearchUseCaseProvider, getOnlineStoreUseCaseProvider, navigateToListingUseCaseProvider, ioDispatcherProvider);
  }

  // This builds the view model from values the caller already holds, bypassing providers entirely,
  // so each call constructs a new instance with exactly the objects given.
  public static DeeplinkViewModel newInstance(DeeplinkHandler deeplinkHandler,
      LoginNavigator loginNavigator, NavigationTargetHandler navigationTargetHandler,
      SavedSearchUseCase savedSearchUseCase, SearchRequestModelUseCase searchRequestModelUseCase,
      ShortcutsHandler shortcutsHandler, MapSearchAvailabilityUseCase isMapSearchAvailable,
      SavedSearchNotificationTracker savedSearchNotificationTracker,
      NavigateToSavedSearchUseCase navigateToSavedSearchUseCase,
      GetOnlineStoreByStoreIdUseCase getOnlineStoreUseCase,
      NavigateToListingUseCase navigateToListingUseCase, CoroutineDispatcher ioDispatcher) {
    return new DeeplinkViewModel(deeplinkHandler, loginNavigator, navigationTargetHandler, savedSearchUseCase, searchRequestModelUseCase, shortcutsHandler, isMapSearchAvailable, savedSearchNotificationTracker, navigateToSavedSearchUseCase, getOnlineStoreUseCase, navigateToListingUseCase, ioDispatcher);
  }
}
