/*
 * Fills the two injected fields of a RealEstateActivity: the dispatching Android injector and the
 * view-model factory. The constructor or create stores one provider per field. injectMembers then
 * asks each provider for a value and passes it to the matching static setter, which writes
 * straight into the activity's field.
 */
package fr.ixvator.features.adview.realestate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RealEstateActivity_MembersInjector implements MembersInjector<RealEstateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<RealEstateViewModel.Factory> viewModelFactoryProvider;

  public RealEstateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<RealEstateViewModel.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RealEstateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<RealEstateViewModel.Factory> viewModelFactoryProvider) {
    return new RealEstateActivity_MembersInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RealEstateActivity instance) {
    // The injector is set before the view-model factory. If the second provider throws, the
    // activity is left with only its injector assigned.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The setter writes the field directly, so RealEstateActivity.injector can't be private to the
   * activity. The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.realestate.RealEstateActivity.injector")
  public static void injectInjector(RealEstateActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  /**
   * The same rule holds here: viewModelFactory must be visible within this package for the
   * assignment to compile.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.realestate.RealEstateActivity.viewModelFactory")
  public static void injectViewModelFactory(RealEstateActivity instance,
      RealEstateViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
