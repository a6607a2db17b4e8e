/*
 * Injects three navigator fields into a BookingHostRefusalFragment: the conversation, GardaLio and
 * ad-editing navigators. The injector keeps one provider per field. injectMembers resolves each
 * provider once and passes the result to a static setter, which assigns the fragment field
 * directly. Those fields therefore need at least package visibility.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adedit.EditAdNavigator;
import fr.ixvator.features.gardalio.GardaLioNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookingHostRefusalFragment_MembersInjector implements MembersInjector<BookingHostRefusalFragment> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public final Provider<EditAdNavigator> editAdNavigatorProvider;

  /**
   * Stores providers rather than instances, so each injectMembers call asks them for values again.
   */
  public BookingHostRefusalFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
    this.editAdNavigatorProvider = editAdNavigatorProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<BookingHostRefusalFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider) {
    return new BookingHostRefusalFragment_MembersInjector(conversationNavigatorProvider, gardaLioNavigatorProvider, editAdNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingHostRefusalFragment instance) {
    // Fields are set in a fixed order: conversation, then GardaLio, then edit-ad. If a provider
    // throws, the fields before it keep their new values and the ones after it stay unset.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
    injectEditAdNavigator(instance, editAdNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalFragment.conversationNavigator")
  public static void injectConversationNavigator(BookingHostRefusalFragment instance,
      ConversationNavigator conversationNavigator) {
    // There is no null check here: whatever value is passed in, including null, is stored as is.
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalFragment.gardaLioNavigator")
  public static void injectGardaLioNavigator(BookingHostRefusalFragment instance,
      GardaLioNavigator gardaLioNavigator) {
    // Like the other setters, this one can be called alone to set only the GardaLio navigator
    // field.
    instance.gardaLioNavigator = gardaLioNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalFragment.editAdNavigator")
  public static void injectEditAdNavigator(BookingHostRefusalFragment instance,
      EditAdNavigator editAdNavigator) {
    // This is the last field written by injectMembers, so it is set only after the other two
    // providers have succeeded.
    instance.editAdNavigator = editAdNavigator;
  }
}
