/*
 * Gives AdViewVehicleAwarenessSecuredPaymentFragment its single injected dependency, an
 * AdViewVehicleAwarenessViewModel.Factory. injectMembers resolves the provider once per call and
 * stores the result through injectViewModelFactory, which writes the field directly.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.p2p;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.verticals.vehicle.awareness.AdViewVehicleAwarenessViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdViewVehicleAwarenessSecuredPaymentFragment_MembersInjector implements MembersInjector<AdViewVehicleAwarenessSecuredPaymentFragment> {
  /**
   * Holds the same Factory type that AdViewVehicleAwarenessViewModel_Factory_Factory builds from
   * four dependencies. Each get on that class yields a new Factory.
   */
  public final Provider<AdViewVehicleAwarenessViewModel.Factory> viewModelFactoryProvider;

  public AdViewVehicleAwarenessSecuredPaymentFragment_MembersInjector(
      Provider<AdViewVehicleAwarenessViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewVehicleAwarenessSecuredPaymentFragment> create(
      Provider<AdViewVehicleAwarenessViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewVehicleAwarenessSecuredPaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewVehicleAwarenessSecuredPaymentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this can set the field without building an injector. Calling injectMembers again
   * replaces the stored factory with a fresh provider result.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewVehicleAwarenessSecuredPaymentFragment instance,
      AdViewVehicleAwarenessViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
