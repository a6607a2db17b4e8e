/*
 * Sets the view model factory, booking contract and brand configuration defaults on an existing
 * EltaVanFragment. injectMembers takes one value from each stored provider and hands it to a
 * static setter. Those setters are public, so callers that already hold a value can set a single
 * field without going through a provider.
 */
package fr.ixvator.features.adview.verticals.holidays.titleprice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.booking.BookingActivityResultContract;

import javax.inject.Provider;

/**
 * Fills the three injected fields of an EltaVanFragment from providers held since
 * construction; it never creates the fragment itself.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EltaVanFragment_MembersInjector implements MembersInjector<EltaVanFragment> {
  public final Provider<ViewModelFactory<EltaVanViewModel>> viewModelFactoryProvider;

  public final Provider<BookingActivityResultContract> bookingContractProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public EltaVanFragment_MembersInjector(
      Provider<ViewModelFactory<EltaVanViewModel>> viewModelFactoryProvider,
      Provider<BookingActivityResultContract> bookingContractProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    // No value is fetched here; the providers are only read when injectMembers runs, so each
    // injection gets the values they return at that time.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookingContractProvider = bookingContractProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  public static MembersInjector<EltaVanFragment> create(
      Provider<ViewModelFactory<EltaVanViewModel>> viewModelFactoryProvider,
      Provider<BookingActivityResultContract> bookingContractProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new EltaVanFragment_MembersInjector(viewModelFactoryProvider, bookingContractProvider, brandConfigurationDefaultsProvider);
  }

  @Override
  public void injectMembers(EltaVanFragment instance) {
    // The three fields are set in this fixed order, with one provider call each; if a later
    // provider throws, the earlier fields stay assigned and the remaining ones keep their old
    // values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookingContract(instance, bookingContractProvider.get());
    injectBrandConfigurationDefaults(instance, brandConfigurationDefaultsProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment.viewModelFactory")
  public static void injectViewModelFactory(EltaVanFragment instance,
      ViewModelFactory<EltaVanViewModel> viewModelFactory) {
    // This is a direct assignment, so the fragment field must be visible from this package and
    // cannot be made private; a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment.bookingContract")
  public static void injectBookingContract(EltaVanFragment instance,
      BookingActivityResultContract bookingContract) {
    instance.bookingContract = bookingContract;
  }

  // The string in this annotation names the field written below, so renaming
  // brandConfigurationDefaults in the fragment requires the same change here.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment.brandConfigurationDefaults")
  public static void injectBrandConfigurationDefaults(EltaVanFragment instance,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    instance.brandConfigurationDefaults = brandConfigurationDefaults;
  }
}
