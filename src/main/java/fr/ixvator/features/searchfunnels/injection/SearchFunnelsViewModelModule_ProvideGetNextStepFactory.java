/*
 * Wires GetNextStep into the graph: a GetNextStepImpl obtained from the provider is handed to the
 * module's provideGetNextStep, and that method's non-null return is what injection sites receive.
 * create() and the constructor are interchangeable, since both only store the module and the
 * provider.
 */
package fr.ixvator.features.searchfunnels.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ui.navigation.GetNextStep;
import fr.ixvator.features.searchfunnels.ui.navigation.GetNextStepImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFunnelsViewModelModule_ProvideGetNextStepFactory implements Factory<GetNextStep> {
  public final SearchFunnelsViewModelModule module;

  public final Provider<GetNextStepImpl> implProvider;

  public SearchFunnelsViewModelModule_ProvideGetNextStepFactory(
      SearchFunnelsViewModelModule module, Provider<GetNextStepImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetNextStep get() {
    // No caching happens in this factory, so two get() calls return the same object only if the
    // provider and module do.
    return provideGetNextStep(module, implProvider.get());
  }

  public static SearchFunnelsViewModelModule_ProvideGetNextStepFactory create(
      SearchFunnelsViewModelModule module, Provider<GetNextStepImpl> implProvider) {
    return new SearchFunnelsViewModelModule_ProvideGetNextStepFactory(module, implProvider);
  }

  public static GetNextStep provideGetNextStep(SearchFunnelsViewModelModule instance,
      GetNextStepImpl implementation) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNextStep(implementation));
  }
}
