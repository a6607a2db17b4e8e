/*
 * Fills the conversationNavigator field of a BookingHostApprovalFragment from a Provider of
 * ConversationNavigator. injectMembers fetches one navigator from the provider on each call and
 * hands it to the static setter. The setter writes the field directly, so that field cannot be
 * private.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookingHostApprovalFragment_MembersInjector implements MembersInjector<BookingHostApprovalFragment> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public BookingHostApprovalFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<BookingHostApprovalFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new BookingHostApprovalFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingHostApprovalFragment instance) {
    // Each call asks the provider again, so whether fragments share one navigator depends on how
    // the provider's binding is scoped.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalFragment.conversationNavigator")
  public static void injectConversationNavigator(BookingHostApprovalFragment instance,
      ConversationNavigator conversationNavigator) {
    // There is no null check here: whatever value is passed in, including null, is stored as is.
    instance.conversationNavigator = conversationNavigator;
  }
}
