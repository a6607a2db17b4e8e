/*
 * Fills two fields of a LanmeTraIncidentOpenedActivity: injector, a
 * DispatchingAndroidInjector<Object>, and viewModelFactory, a
 * LanmeTraIncidentOpenedViewModel.Factory. Each value comes from its own Provider, which is stored
 * when the injector is constructed. injectMembers resolves both providers and writes the results
 * through the matching static methods. Those static methods assign the fields directly and can be
 * used without a Provider.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanmeTraIncidentOpenedActivity_MembersInjector implements MembersInjector<LanmeTraIncidentOpenedActivity> {
  /**
   * Supplies the dispatcher stored in the activity's injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LanmeTraIncidentOpenedViewModel.Factory> viewModelFactoryProvider;

  public LanmeTraIncidentOpenedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LanmeTraIncidentOpenedViewModel.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanmeTraIncidentOpenedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LanmeTraIncidentOpenedViewModel.Factory> viewModelFactoryProvider) {
    return new LanmeTraIncidentOpenedActivity_MembersInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraIncidentOpenedActivity instance) {
    // The injector field is set before viewModelFactory. If the first provider's get throws, the
    // second field is left untouched.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so the injector field must not be private, and a second injection
   * overwrites the first value.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentOpenedActivity.injector")
  public static void injectInjector(LanmeTraIncidentOpenedActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  /**
   * Same direct write for the view model factory field, with the same visibility requirement.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentOpenedActivity.viewModelFactory")
  public static void injectViewModelFactory(LanmeTraIncidentOpenedActivity instance,
      LanmeTraIncidentOpenedViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
