/*
 * Supplies the view model factory to an OldAdViewTravellerProtectionFragment through its
 * viewModelFactory field. create wraps a provider in a new injector. injectMembers takes one value
 * from that provider per call and routes it through the static injectViewModelFactory, which does
 * the actual field write.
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
public final class OldAdViewTravellerProtectionFragment_MembersInjector implements MembersInjector<OldAdViewTravellerProtectionFragment> {
  public final Provider<ViewModelFactory<AdViewTravellerProtectionViewModel>> viewModelFactoryProvider;

  public OldAdViewTravellerProtectionFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewTravellerProtectionViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OldAdViewTravellerProtectionFragment> create(
      Provider<ViewModelFactory<AdViewTravellerProtectionViewModel>> viewModelFactoryProvider) {
    return new OldAdViewTravellerProtectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OldAdViewTravellerProtectionFragment instance) {
    // A fresh get() per call means two fragments injected by the same injector may or may not
    // share a factory, depending on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.travellerprotection.OldAdViewTravellerProtectionFragment.viewModelFactory")
  public static void injectViewModelFactory(OldAdViewTravellerProtectionFragment instance,
      ViewModelFactory<AdViewTravellerProtectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
