/*
 * Builds the GetInitialRoute dependency: get() pulls a GetInitialRouteImpl from its provider and
 * passes it through the module's provideGetInitialRoute, whose return value becomes the binding.
 * The static provideGetInitialRoute does the same work for callers that already hold a module and
 * an implementation.
 */
package fr.ixvator.features.searchfunnels.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialRoute;
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialRouteImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFunnelsViewModelModule_ProvideGetInitialRouteFactory implements Factory<GetInitialRoute> {
  public final SearchFunnelsViewModelModule module;

  public final Provider<GetInitialRouteImpl> implProvider;

  public SearchFunnelsViewModelModule_ProvideGetInitialRouteFactory(
      SearchFunnelsViewModelModule module, Provider<GetInitialRouteImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetInitialRoute get() {
    // The implementation is resolved before the module is called, so a failure inside the provider
    // surfaces here rather than in the module.
    return provideGetInitialRoute(module, implProvider.get());
  }

  public static SearchFunnelsViewModelModule_ProvideGetInitialRouteFactory create(
      SearchFunnelsViewModelModule module, Provider<GetInitialRouteImpl> implProvider) {
    return new SearchFunnelsViewModelModule_ProvideGetInitialRouteFactory(module, implProvider);
  }

  public static GetInitialRoute provideGetInitialRoute(SearchFunnelsViewModelModule instance,
      GetInitialRouteImpl implementation) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInitialRoute(implementation));
  }
}
