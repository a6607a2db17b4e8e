/*
 * Sets the view model factory on an AdViewTravellerProtectionFragment, the only field this
 * injector handles. The stored provider is read inside injectMembers, and its value is written
 * through the public static injectViewModelFactory, which callers can also use directly with a
 * factory they already hold.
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
public final class AdViewTravellerProtectionFragment_MembersInjector implements MembersInjector<AdViewTravellerProtectionFragment> {
  public final Provider<ViewModelFactory<AdViewTravellerProtectionViewModel>> viewModelFactoryProvider;

  public AdViewTravellerProtectionFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewTravellerProtectionViewModel>> viewModelFactoryProvider) {
    // Kept as given with no null check; a null provider fails only when injectMembers calls get on
    // it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewTravellerProtectionFragment> create(
      Provider<ViewModelFactory<AdViewTravellerProtectionViewModel>> viewModelFactoryProvider) {
    return new AdViewTravellerProtectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewTravellerProtectionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewTravellerProtectionFragment instance,
      ViewModelFactory<AdViewTravellerProtectionViewModel> viewModelFactory) {
    // Overwrites any factory already set on the fragment; the field must be visible from this
    // package for the assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
