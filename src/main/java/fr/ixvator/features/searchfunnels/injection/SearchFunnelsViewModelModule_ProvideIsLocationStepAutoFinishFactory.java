/*
 * Supplies the IsLocationStepAutoFinish binding: get() asks its provider for an
 * IsLocationStepAutoFinishImpl, gives it to the module's provideIsLocationStepAutoFinish and
 * returns the module's answer after a null check. The factory stores only the module and the
 * provider and builds nothing itself, so scoping and reuse are left to them.
 */
package fr.ixvator.features.searchfunnels.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ui.navigation.IsLocationStepAutoFinish;
import fr.ixvator.features.searchfunnels.ui.navigation.IsLocationStepAutoFinishImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFunnelsViewModelModule_ProvideIsLocationStepAutoFinishFactory implements Factory<IsLocationStepAutoFinish> {
  public final SearchFunnelsViewModelModule module;

  /**
   * Resolved at get() time rather than at construction, which lets the factory be created before
   * the implementation is available.
   */
  public final Provider<IsLocationStepAutoFinishImpl> implProvider;

  public SearchFunnelsViewModelModule_ProvideIsLocationStepAutoFinishFactory(
      SearchFunnelsViewModelModule module, Provider<IsLocationStepAutoFinishImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IsLocationStepAutoFinish get() {
    return provideIsLocationStepAutoFinish(module, implProvider.get());
  }

  public static SearchFunnelsViewModelModule_ProvideIsLocationStepAutoFinishFactory create(
      SearchFunnelsViewModelModule module, Provider<IsLocationStepAutoFinishImpl> implProvider) {
    return new SearchFunnelsViewModelModule_ProvideIsLocationStepAutoFinishFactory(module, implProvider);
  }

  public static IsLocationStepAutoFinish provideIsLocationStepAutoFinish(
      SearchFunnelsViewModelModule instance, IsLocationStepAutoFinishImpl implementation) {
    // A null from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIsLocationStepAutoFinish(implementation));
  }
}
