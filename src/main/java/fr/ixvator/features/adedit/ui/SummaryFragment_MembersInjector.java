/*
 * Fills the three injectable fields of a SummaryFragment that already exists. Dagger calls
 * injectMembers on the instance, which reads one value from each stored provider and writes it
 * into the fragment through the matching static inject method. The static setters can also be
 * called on their own to set a single field.
 */
package fr.ixvator.features.adedit.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adedit.viewmodels.SummaryViewModel;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.admodification.navigation.AdModificationEventListener;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  public final Provider<AdModificationEventListener> adModificationEventListenerProvider;

  public final Provider<SummaryViewModel.Factory> factoryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public SummaryFragment_MembersInjector(
      Provider<AdModificationEventListener> adModificationEventListenerProvider,
      Provider<SummaryViewModel.Factory> factoryProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.adModificationEventListenerProvider = adModificationEventListenerProvider;
    this.factoryProvider = factoryProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<SummaryFragment> create(
      Provider<AdModificationEventListener> adModificationEventListenerProvider,
      Provider<SummaryViewModel.Factory> factoryProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new SummaryFragment_MembersInjector(adModificationEventListenerProvider, factoryProvider, userJourneyProvider);
  }

  /**
   * Sets the fields in a fixed order: event listener, view model factory, then user journey. Each
   * provider's get runs once per call, so injecting the same fragment again replaces all three
   * fields with new lookups.
   */
  @Override
  public void injectMembers(SummaryFragment instance) {
    injectAdModificationEventListener(instance, adModificationEventListenerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUserJourney(instance, userJourneyProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must be visible from
   * this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.adedit.ui.SummaryFragment.adModificationEventListener")
  public static void injectAdModificationEventListener(SummaryFragment instance,
      AdModificationEventListener adModificationEventListener) {
    instance.adModificationEventListener = adModificationEventListener;
  }

  @InjectedFieldSignature("fr.ixvator.features.adedit.ui.SummaryFragment.factory")
  public static void injectFactory(SummaryFragment instance, SummaryViewModel.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adedit.ui.SummaryFragment.userJourney")
  public static void injectUserJourney(SummaryFragment instance, UserJourney userJourney) {
    instance.userJourney = userJourney;
  }
}
