/*
 * Fills the two injected fields of LanmeTraIncidentOpenReturnIncidentActivity from providers kept
 * since construction. injectMembers resolves each provider at call time and routes the values
 * through static helpers that assign the fields directly, so those fields must be visible from
 * this package. The injector is set before the view model factory, and the helpers can also be
 * called alone with values obtained elsewhere.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LanmeTraIncidentOpenReturnIncidentActivity_MembersInjector implements MembersInjector<LanmeTraIncidentOpenReturnIncidentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LanmeTraIncidentOpenReturnIncidentViewModel.Factory> viewModelFactoryProvider;

  public LanmeTraIncidentOpenReturnIncidentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LanmeTraIncidentOpenReturnIncidentViewModel.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This static entry point matches the constructor, and no provider is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<LanmeTraIncidentOpenReturnIncidentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LanmeTraIncidentOpenReturnIncidentViewModel.Factory> viewModelFactoryProvider) {
    return new LanmeTraIncidentOpenReturnIncidentActivity_MembersInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraIncidentOpenReturnIncidentActivity instance) {
    // Provider.get() runs on each injection, so whether two activities share an injector or
    // factory depends on how those bindings are scoped.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The value is stored as given with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.openreturnincident.LanmeTraIncidentOpenReturnIncidentActivity.viewModelFactory")
  public static void injectViewModelFactory(LanmeTraIncidentOpenReturnIncidentActivity instance,
      LanmeTraIncidentOpenReturnIncidentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.openreturnincident.LanmeTraIncidentOpenReturnIncidentActivity.injector")
  public static void injectInjector(LanmeTraIncidentOpenReturnIncidentActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // The injector is assigned directly, in the same way as the view model factory.
    instance.injector = injector;
  }
}
