/*
 * Builds NavigationTargetHandler from three providers: a ProlongHelper, a
 * NavigateToSavedSearchUseCase and a DispatcherProvider. The constructor or create stores them
 * unresolved. Each get resolves all three in that order and passes them to newInstance, which
 * calls the handler constructor, so every get returns a new handler.
 */
package fr.ixvator.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.prolonghelper.ProlongHelper;
import fr.ixvator.usecases.savedsearch.NavigateToSavedSearchUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationTargetHandler_Factory implements Factory<NavigationTargetHandler> {
  public final Provider<ProlongHelper> prolongHelperProvider;

  public final Provider<NavigateToSavedSearchUseCase> navigateToSavedSearchUseCaseProvider;

  // Although it is named dispatchersProvider and later passed on as dispatchers, this field holds
  // a Provider of DispatcherProvider. get calls it once to obtain the DispatcherProvider itself.
  public final Provider<DispatcherProvider> dispatchersProvider;

  public NavigationTargetHandler_Factory(Provider<ProlongHelper> prolongHelperProvider,
      Provider<NavigateToSavedSearchUseCase> navigateToSavedSearchUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.prolongHelperProvider = prolongHelperProvider;
    this.navigateToSavedSearchUseCaseProvider = navigateToSavedSearchUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NavigationTargetHandler get() {
    return newInstance(prolongHelperProvider.get(), navigateToSavedSearchUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static NavigationTargetHandler_Factory create(
      Provider<ProlongHelper> prolongHelperProvider,
      Provider<NavigateToSavedSearchUseCase> navigateToSavedSearchUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new NavigationTargetHandler_Factory(prolongHelperProvider, navigateToSavedSearchUseCaseProvider, dispatchersProvider);
  }

  // Takes ready values, so a handler can be built without any providers. get uses this same path,
  // which keeps both routes on one constructor call.
  public static NavigationTargetHandler newInstance(ProlongHelper prolongHelper,
      NavigateToSavedSearchUseCase navigateToSavedSearchUseCase, DispatcherProvider dispatchers) {
    return new NavigationTargetHandler(prolongHelper, navigateToSavedSearchUseCase, dispatchers);
  }
}
