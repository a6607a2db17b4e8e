/*
 * Sets the viewModelFactory field on the tripper protection fragment. injectMembers takes one
 * factory from the held Provider and passes it to the static injectViewModelFactory, which assigns
 * it to the fragment's field.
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
public final class AdViewTripperProtectionFragment_MembersInjector implements MembersInjector<AdViewTripperProtectionFragment> {
  private final Provider<ViewModelFactory<AdViewTripperProtectionViewModel>> viewModelFactoryProvider;

  public AdViewTripperProtectionFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewTripperProtectionViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewTripperProtectionFragment> create(
      Provider<ViewModelFactory<AdViewTripperProtectionViewModel>> viewModelFactoryProvider) {
    return new AdViewTripperProtectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewTripperProtectionFragment instance) {
    // get is called once per injection, so each fragment receives whatever the binding yields for
    // that call, whether shared or new.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.tripperprotection.AdViewTripperProtectionFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewTripperProtectionFragment instance,
      ViewModelFactory<AdViewTripperProtectionViewModel> viewModelFactory) {
    // A plain assignment with no null check, which overwrites any factory already set on the
    // fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
