/*
 * Fills the negotiationTracker field of a SellerOfferNextStepsFragment. injectMembers asks the
 * stored provider for a tracker and passes it to the static injectNegotiationTracker, which writes
 * the field directly. create() builds the injector from that provider.
 */
package fr.ixvator.features.negotiation.ui.sellernextsteps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.negotiation.tracking.NegotiationTracker;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellerOfferNextStepsFragment_MembersInjector implements MembersInjector<SellerOfferNextStepsFragment> {
  public final Provider<NegotiationTracker> negotiationTrackerProvider;

  public SellerOfferNextStepsFragment_MembersInjector(
      Provider<NegotiationTracker> negotiationTrackerProvider) {
    this.negotiationTrackerProvider = negotiationTrackerProvider;
  }

  public static MembersInjector<SellerOfferNextStepsFragment> create(
      Provider<NegotiationTracker> negotiationTrackerProvider) {
    return new SellerOfferNextStepsFragment_MembersInjector(negotiationTrackerProvider);
  }

  @Override
  public void injectMembers(SellerOfferNextStepsFragment instance) {
    // A value is taken from the provider on each call, so injecting the same fragment twice
    // replaces the tracker with whatever the provider returns the second time.
    injectNegotiationTracker(instance, negotiationTrackerProvider.get());
  }

  // Assigns the field directly, so the field must be accessible from this package. The argument is
  // stored as given, null included.
  @InjectedFieldSignature("fr.ixvator.features.negotiation.ui.sellernextsteps.SellerOfferNextStepsFragment.negotiationTracker")
  public static void injectNegotiationTracker(SellerOfferNextStepsFragment instance,
      NegotiationTracker negotiationTracker) {
    instance.negotiationTracker = negotiationTracker;
  }
}
