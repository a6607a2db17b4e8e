/*
 * Sets the single injectable field of an AdViewVehicleFinancingFragment, its view-model factory,
 * from a provider held since construction. injectMembers asks the provider once per call and
 * passes the result to a static setter, which writes the field directly and can also be called on
 * its own.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewVehicleFinancingFragment_MembersInjector implements MembersInjector<AdViewVehicleFinancingFragment> {
  // A provider is held rather than a factory instance, so each injectMembers call fetches the
  // value from it again.
  public final Provider<ViewModelFactory<AdViewVehicleFinancingViewModel>> viewModelFactoryProvider;

  public AdViewVehicleFinancingFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewVehicleFinancingViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewVehicleFinancingFragment> create(
      Provider<ViewModelFactory<AdViewVehicleFinancingViewModel>> viewModelFactoryProvider) {
    return new AdViewVehicleFinancingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewVehicleFinancingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewVehicleFinancingFragment instance,
      ViewModelFactory<AdViewVehicleFinancingViewModel> viewModelFactory) {
    // Stored as given with no null check, so a null provider result leaves the fragment with a
    // null factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
