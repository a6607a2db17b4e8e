/*
 * Fills in two fields of an AdViewCalendarAvailabilitiesConfirmationCtaFragment: its
 * GardaLioNavigator and the ViewModelFactory for its
 * AdViewCalendarAvailabilitiesConfirmationCtaViewModel. The constructor or create stores the two
 * providers, and injectMembers reads each one and routes the value through a matching static
 * setter that assigns the field directly. The setters do not depend on each other, so either field
 * can be set on its own.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.gardalio.GardaLioNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewCalendarAvailabilitiesConfirmationCtaFragment_MembersInjector implements MembersInjector<AdViewCalendarAvailabilitiesConfirmationCtaFragment> {
  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public final Provider<ViewModelFactory<AdViewCalendarAvailabilitiesConfirmationCtaViewModel>> viewModelFactoryProvider;

  public AdViewCalendarAvailabilitiesConfirmationCtaFragment_MembersInjector(
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<ViewModelFactory<AdViewCalendarAvailabilitiesConfirmationCtaViewModel>> viewModelFactoryProvider) {
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewCalendarAvailabilitiesConfirmationCtaFragment> create(
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<ViewModelFactory<AdViewCalendarAvailabilitiesConfirmationCtaViewModel>> viewModelFactoryProvider) {
    return new AdViewCalendarAvailabilitiesConfirmationCtaFragment_MembersInjector(gardaLioNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewCalendarAvailabilitiesConfirmationCtaFragment instance) {
    // The navigator is set before the view-model factory, and each provider's get runs just before
    // its own setter: if the navigator provider throws, neither field changes, while if the
    // factory provider throws, the navigator stays assigned.
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which is why that field cannot be private to the
   * fragment.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta.AdViewCalendarAvailabilitiesConfirmationCtaFragment.gardaLioNavigator")
  public static void injectGardaLioNavigator(
      AdViewCalendarAvailabilitiesConfirmationCtaFragment instance,
      GardaLioNavigator gardaLioNavigator) {
    instance.gardaLioNavigator = gardaLioNavigator;
  }

  /**
   * Assigns with no check, so a null factory is stored as given.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta.AdViewCalendarAvailabilitiesConfirmationCtaFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AdViewCalendarAvailabilitiesConfirmationCtaFragment instance,
      ViewModelFactory<AdViewCalendarAvailabilitiesConfirmationCtaViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
