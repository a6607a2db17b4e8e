/*
 * Gives an AdViewTravellerProtectionDetailsBottomSheetDialogFragment its single injected field,
 * the factory for AdViewTravellerProtectionDetailsViewModel. injectMembers fetches one factory
 * from the stored provider and passes it to the static injectViewModelFactory, which writes it
 * straight into the fragment.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AdViewTravellerProtectionDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<AdViewTravellerProtectionDetailsBottomSheetDialogFragment> {
  // This is the only dependency, and it is read once per injectMembers call, so injecting the same
  // fragment twice asks the provider twice and keeps the second value.
  public final Provider<ViewModelFactory<AdViewTravellerProtectionDetailsViewModel>> viewModelFactoryProvider;

  public AdViewTravellerProtectionDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewTravellerProtectionDetailsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewTravellerProtectionDetailsBottomSheetDialogFragment> create(
      Provider<ViewModelFactory<AdViewTravellerProtectionDetailsViewModel>> viewModelFactoryProvider) {
    return new AdViewTravellerProtectionDetailsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      AdViewTravellerProtectionDetailsBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionDetailsBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AdViewTravellerProtectionDetailsBottomSheetDialogFragment instance,
      ViewModelFactory<AdViewTravellerProtectionDetailsViewModel> viewModelFactory) {
    // A plain field write, so the fragment field must be reachable from this package, and a null
    // value is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
