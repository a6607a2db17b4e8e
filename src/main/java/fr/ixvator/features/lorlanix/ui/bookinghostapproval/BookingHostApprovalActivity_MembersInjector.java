/*
 * Fills the conversationNavigator field of a BookingHostApprovalActivity after the activity has
 * been created. create wraps a ConversationNavigator provider, injectMembers draws one navigator
 * from it, and the static injectConversationNavigator writes it into the field.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BookingHostApprovalActivity_MembersInjector implements MembersInjector<BookingHostApprovalActivity> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public BookingHostApprovalActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<BookingHostApprovalActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new BookingHostApprovalActivity_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingHostApprovalActivity instance) {
    // The activity must be injected before it reads conversationNavigator, because this injector
    // sets the field only here.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The direct assignment
   * below requires that field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity.conversationNavigator")
  public static void injectConversationNavigator(BookingHostApprovalActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
