/*
 * Provides GetInitialStep by routing a GetInitialStepImpl through the module's
 * provideGetInitialStep. Holding just the module and a provider, the factory creates nothing
 * itself; each get() asks the provider for an implementation and returns whatever the module makes
 * of it.
 */
package fr.ixvator.features.searchfunnels.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialStep;
import fr.ixvator.features.searchfunnels.ui.navigation.GetInitialStepImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFunnelsViewModelModule_ProvideGetInitialStepFactory implements Factory<GetInitialStep> {
  public final SearchFunnelsViewModelModule module;

  public final Provider<GetInitialStepImpl> implProvider;

  /**
   * Both references are kept as given; a null provider would only fail later, at the first get().
   */
  public SearchFunnelsViewModelModule_ProvideGetInitialStepFactory(
      SearchFunnelsViewModelModule module, Provider<GetInitialStepImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetInitialStep get() {
    return provideGetInitialStep(module, implProvider.get());
  }

  public static SearchFunnelsViewModelModule_ProvideGetInitialStepFactory create(
      SearchFunnelsViewModelModule module, Provider<GetInitialStepImpl> implProvider) {
    return new SearchFunnelsViewModelModule_ProvideGetInitialStepFactory(module, implProvider);
  }

  public static GetInitialStep provideGetInitialStep(SearchFunnelsViewModelModule instance,
      GetInitialStepImpl implementation) {
    // Wrapping in checkNotNullFromProvides turns a null module result into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInitialStep(implementation));
  }
}
