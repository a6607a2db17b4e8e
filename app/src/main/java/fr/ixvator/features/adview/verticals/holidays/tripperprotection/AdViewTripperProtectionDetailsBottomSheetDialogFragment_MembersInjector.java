/*
 * Fills the viewModelFactory field of the tripper protection details bottom sheet fragment. A
 * Provider is held, and each injectMembers call asks it for a factory. The result is written into
 * the fragment's field through the static helper, which other code can also call to set the field
 * by hand.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewTripperProtectionDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<AdViewTripperProtectionDetailsBottomSheetDialogFragment> {
  /**
   * Held as a Provider rather than a value, so a factory is fetched only when a fragment is
   * injected.
   */
  private final Provider<ViewModelFactory<AdViewTripperProtectionDetailsViewModel>> viewModelFactoryProvider;

  public AdViewTripperProtectionDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewTripperProtectionDetailsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewTripperProtectionDetailsBottomSheetDialogFragment> create(
      Provider<ViewModelFactory<AdViewTripperProtectionDetailsViewModel>> viewModelFactoryProvider) {
    return new AdViewTripperProtectionDetailsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewTripperProtectionDetailsBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.tripperprotection.AdViewTripperProtectionDetailsBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AdViewTripperProtectionDetailsBottomSheetDialogFragment instance,
      ViewModelFactory<AdViewTripperProtectionDetailsViewModel> viewModelFactory) {
    // This is a direct field write, so the field must be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
