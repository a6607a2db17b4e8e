/*
 * Injects the viewModelFactory field of an
 * OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment. The provider passed to the
 * constructor or to create is kept as given. injectMembers resolves it and hands the result to
 * injectViewModelFactory, which assigns the field on the given instance. Any code in the dialog
 * that reads viewModelFactory depends on injectMembers having run first.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment> {
  /**
   * Final, so the injector's source of factories is fixed at creation; it is read once per
   * injectMembers call.
   */
  public final Provider<ViewModelFactory<AdViewTravellerProtectionDetailsViewModel>> viewModelFactoryProvider;

  public OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewTravellerProtectionDetailsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment> create(
      Provider<ViewModelFactory<AdViewTravellerProtectionDetailsViewModel>> viewModelFactoryProvider) {
    return new OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.travellerprotection.OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
      OldAdViewTravellerProtectionDetailsBottomSheetDialogFragment instance,
      ViewModelFactory<AdViewTravellerProtectionDetailsViewModel> viewModelFactory) {
    // Plain assignment with no checks: a null factory is stored as is, and a later call overwrites
    // the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
