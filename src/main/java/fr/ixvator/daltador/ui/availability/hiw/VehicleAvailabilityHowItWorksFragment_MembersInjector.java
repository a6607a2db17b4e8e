/*
 * Sets the single factory field of a VehicleAvailabilityHowItWorksFragment. injectMembers fetches
 * one value from the stored provider and assigns it through the static injectFactory, which can
 * also be called on its own.
 */
package fr.ixvator.daltador.ui.availability.hiw;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleAvailabilityHowItWorksFragment_MembersInjector implements MembersInjector<VehicleAvailabilityHowItWorksFragment> {
  private final Provider<VehicleAvailabilityHowItWorksViewModel.Factory> factoryProvider;

  public VehicleAvailabilityHowItWorksFragment_MembersInjector(
      Provider<VehicleAvailabilityHowItWorksViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VehicleAvailabilityHowItWorksFragment> create(
      Provider<VehicleAvailabilityHowItWorksViewModel.Factory> factoryProvider) {
    return new VehicleAvailabilityHowItWorksFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VehicleAvailabilityHowItWorksFragment instance) {
    // Calls get again each time, so repeated injection overwrites the field with the provider's
    // current value. With a null fragment, injectFactory throws NullPointerException.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.availability.hiw.VehicleAvailabilityHowItWorksFragment.factory")
  public static void injectFactory(VehicleAvailabilityHowItWorksFragment instance,
      VehicleAvailabilityHowItWorksViewModel.Factory factory) {
    instance.factory = factory;
  }
}
