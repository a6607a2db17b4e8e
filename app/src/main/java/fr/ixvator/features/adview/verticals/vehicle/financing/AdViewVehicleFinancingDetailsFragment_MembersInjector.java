/*
 * Fills the viewModelFactory field of AdViewVehicleFinancingDetailsFragment with a
 * ViewModelFactory taken from a provider. create wraps the provider in a new injector, and
 * injectMembers pulls one factory per call and hands it to the static injectViewModelFactory,
 * which writes the field directly, so that field cannot be private.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewVehicleFinancingDetailsFragment_MembersInjector implements MembersInjector<AdViewVehicleFinancingDetailsFragment> {
  private final Provider<ViewModelFactory<AdViewVehicleFinancingDetailsViewModel>> viewModelFactoryProvider;

  public AdViewVehicleFinancingDetailsFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewVehicleFinancingDetailsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewVehicleFinancingDetailsFragment> create(
      Provider<ViewModelFactory<AdViewVehicleFinancingDetailsViewModel>> viewModelFactoryProvider) {
    return new AdViewVehicleFinancingDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewVehicleFinancingDetailsFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one factory
    // depends only on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewVehicleFinancingDetailsFragment instance,
      ViewModelFactory<AdViewVehicleFinancingDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
