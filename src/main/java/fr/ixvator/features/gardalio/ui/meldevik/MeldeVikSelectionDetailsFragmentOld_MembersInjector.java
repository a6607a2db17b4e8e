/*
 * Fills four fields of a MeldeVikSelectionDetailsFragmentOld, each from its own provider. The
 * constructor or create stores the providers. Each field also has its own static inject method
 * that only assigns the value it is given. injectMembers reads one value from each provider and
 * passes it to the matching inject method, so a single call sets all four fields.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract;
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "ext.SuppressWarningsDetector"
})
public final class MeldeVikSelectionDetailsFragmentOld_MembersInjector implements MembersInjector<MeldeVikSelectionDetailsFragmentOld> {
  // Each of the four providers is read once per injectMembers call. Whether a fragment gets a new
  // object or one shared with others depends on how that provider is bound.
  public final Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider;

  public final Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider;

  public final Provider<MeldeVikSelectionDetailsFragmentTransitionManager> transitionManagerProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  // Arguments come in the same order as in create. Every Provider has a different type argument,
  // so passing two of them in swapped places fails to compile instead of wiring the wrong
  // dependency.
  public MeldeVikSelectionDetailsFragmentOld_MembersInjector(
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider,
      Provider<MeldeVikSelectionDetailsFragmentTransitionManager> transitionManagerProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.bookingHostApprovalContractProvider = bookingHostApprovalContractProvider;
    this.bookingHostRefusalContractProvider = bookingHostRefusalContractProvider;
    this.transitionManagerProvider = transitionManagerProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<MeldeVikSelectionDetailsFragmentOld> create(
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider,
      Provider<MeldeVikSelectionDetailsFragmentTransitionManager> transitionManagerProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new MeldeVikSelectionDetailsFragmentOld_MembersInjector(bookingHostApprovalContractProvider, bookingHostRefusalContractProvider, transitionManagerProvider, conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(MeldeVikSelectionDetailsFragmentOld instance) {
    // Fields are set in this fixed order. If one provider throws, the fields set before it keep
    // their new values and the later ones stay as they were.
    injectBookingHostApprovalContract(instance, bookingHostApprovalContractProvider.get());
    injectBookingHostRefusalContract(instance, bookingHostRefusalContractProvider.get());
    injectTransitionManager(instance, transitionManagerProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  // Static, so the field can be set with a value obtained elsewhere, without a provider. The value
  // is assigned exactly as given, null included.
  @InjectedFieldSignature("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsFragmentOld.bookingHostApprovalContract")
  public static void injectBookingHostApprovalContract(
      MeldeVikSelectionDetailsFragmentOld instance,
      BookingHostApprovalActivityResultContract bookingHostApprovalContract) {
    instance.bookingHostApprovalContract = bookingHostApprovalContract;
  }

  // Same pattern as the approval setter, applied to the refusal contract field.
  @InjectedFieldSignature("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsFragmentOld.bookingHostRefusalContract")
  public static void injectBookingHostRefusalContract(
      MeldeVikSelectionDetailsFragmentOld instance,
      BookingHostRefusalActivityResultContract bookingHostRefusalContract) {
    instance.bookingHostRefusalContract = bookingHostRefusalContract;
  }

  // Same pattern, applied to the transition manager field.
  @InjectedFieldSignature("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsFragmentOld.transitionManager")
  public static void injectTransitionManager(MeldeVikSelectionDetailsFragmentOld instance,
      MeldeVikSelectionDetailsFragmentTransitionManager transitionManager) {
    instance.transitionManager = transitionManager;
  }

  // Same pattern, applied to the conversation navigator field.
  @InjectedFieldSignature("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsFragmentOld.conversationNavigator")
  public static void injectConversationNavigator(MeldeVikSelectionDetailsFragmentOld instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
