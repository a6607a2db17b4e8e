/*
 * A Dagger Factory that builds DeeplinkViewModel from seven Providers held in fields. Each get
 * call asks every provider for a value, in the view model constructor's order, and returns a new
 * view model. Nothing is cached here, so whether the dependencies are shared or new on each call
 * is up to the providers that are passed in. create is a static way to build the factory, and
 * newInstance builds the view model straight from values that are already resolved, with no
 * providers involved.
 */
package fr.ixvator.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.deeplink.DeeplinkHandler;
import fr.ixvator.libraries.shortcuts.ShortcutsHandler;
import fr.ixvator.navigation.deeplink.NavigationTargetHandler;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

/**
 * With no arguments, these record that the binding has no scope and that none of its inputs
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkViewModel_Factory implements Factory<DeeplinkViewModel> {
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<NavigationTargetHandler> navigationTargetHandlerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  /**
   * Named differently from its newInstance parameter, isMapSearchAvailableUseCase; both hold the
   * same MapSearchAvailabilityUseCase, which is passed last.
   */
  private final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public DeeplinkViewModel_Factory(Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<NavigationTargetHandler> navigationTargetHandlerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.navigationTargetHandlerProvider = navigationTargetHandlerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  @Override
  public DeeplinkViewModel get() {
    // All seven providers are resolved on every call, before construction. The argument order must
    // match newInstance, because swapping two providers of different types breaks compilation.
    return newInstance(deeplinkHandlerProvider.get(), loginNavigatorProvider.get(), navigationTargetHandlerProvider.get(), savedSearchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), shortcutsHandlerProvider.get(), isMapSearchAvailableProvider.get());
  }

  /**
   * Same result as calling the constructor; no provider is resolved until get is called.
   */
  public static DeeplinkViewModel_Factory create(
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<NavigationTargetHandler> navigationTargetHandlerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new DeeplinkViewModel_Factory(deeplinkHandlerProvider, loginNavigatorProvider, navigationTargetHandlerProvider, savedSearchUseCaseProvider, searchRequestModelUseCaseProvider, shortcutsHandlerProvider, isMapSearchAvailableProvider);
  }

  /**
   * Passes the arguments through unchanged in the same order, so the view model receives exactly
   * what the caller gave, nulls included.
   */
  public static DeeplinkViewModel newInstance(DeeplinkHandler deeplinkHandler,
      LoginNavigator loginNavigator, NavigationTargetHandler navigationTargetHandler,
      SavedSearchUseCase savedSearchUseCase, SearchRequestModelUseCase searchRequestModelUseCase,
      ShortcutsHandler shortcutsHandler,
      MapSearchAvailabilityUseCase isMapSearchAvailableUseCase) {
    return new DeeplinkViewModel(deeplinkHandler, loginNavigator, navigationTargetHandler, savedSearchUseCase, searchRequestModelUseCase, shortcutsHandler, isMapSearchAvailableUseCase);
  }
}
