/*
 * Supplies an AdViewAdBookableFeedbackBottomSheetDialogFragment with its GardaLioNavigator, the
 * only field this injector sets. injectMembers fetches a value from the held provider and passes
 * it to the static injectGardaLioNavigator, which does the assignment. create is a static shortcut
 * for the constructor, and the static setter can also be called with a navigator obtained some
 * other way.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.gardalio.GardaLioNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewAdBookableFeedbackBottomSheetDialogFragment_MembersInjector implements MembersInjector<AdViewAdBookableFeedbackBottomSheetDialogFragment> {
  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public AdViewAdBookableFeedbackBottomSheetDialogFragment_MembersInjector(
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
  }

  public static MembersInjector<AdViewAdBookableFeedbackBottomSheetDialogFragment> create(
      Provider<GardaLioNavigator> gardaLioNavigatorProvider) {
    return new AdViewAdBookableFeedbackBottomSheetDialogFragment_MembersInjector(gardaLioNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewAdBookableFeedbackBottomSheetDialogFragment instance) {
    // A fresh get on the provider happens for every fragment injected, so two fragments may or may
    // not share a navigator depending on what the provider returns.
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta.AdViewAdBookableFeedbackBottomSheetDialogFragment.gardaLioNavigator")
  public static void injectGardaLioNavigator(
      AdViewAdBookableFeedbackBottomSheetDialogFragment instance,
      GardaLioNavigator gardaLioNavigator) {
    // Assigns without any check, so a null navigator is stored as given.
    instance.gardaLioNavigator = gardaLioNavigator;
  }
}
