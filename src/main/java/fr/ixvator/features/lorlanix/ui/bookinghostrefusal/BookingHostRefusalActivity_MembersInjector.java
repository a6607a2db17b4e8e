/*
 * Fills four navigator fields of a BookingHostRefusalActivity from Dagger providers. The
 * constructor, or create, stores one provider per navigator. injectMembers then asks each provider
 * for a value and writes it through the matching static inject method, in a fixed order:
 * conversation, GardaLio, edit-ad, ObveNex. The static methods can also be called on their own, so
 * a single field can be set directly. Nothing here checks for null, so whatever a provider returns
 * is stored as is.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adedit.EditAdNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.gardalio.GardaLioNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingHostRefusalActivity_MembersInjector implements MembersInjector<BookingHostRefusalActivity> {
  // Providers are read on every injectMembers call and never cached here, so injecting two
  // activities asks each provider twice; whether both get the same navigator depends on the
  // provider's scope.
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public final Provider<EditAdNavigator> editAdNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public BookingHostRefusalActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
    this.editAdNavigatorProvider = editAdNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
  }

  // Same as the constructor, but typed as the MembersInjector interface for callers.
  public static MembersInjector<BookingHostRefusalActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    return new BookingHostRefusalActivity_MembersInjector(conversationNavigatorProvider, gardaLioNavigatorProvider, editAdNavigatorProvider, obveNexNavigatorProvider);
  }

  // Must run before the activity reads any of the four fields; until then they keep their Java
  // default values.
  @Override
  public void injectMembers(BookingHostRefusalActivity instance) {
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
    injectEditAdNavigator(instance, editAdNavigatorProvider.get());
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
  }

  // Assigns the field directly, so it cannot be private and must be reachable from this package;
  // the annotation names the exact field written.
  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity.conversationNavigator")
  public static void injectConversationNavigator(BookingHostRefusalActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity.gardaLioNavigator")
  public static void injectGardaLioNavigator(BookingHostRefusalActivity instance,
      GardaLioNavigator gardaLioNavigator) {
    instance.gardaLioNavigator = gardaLioNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity.editAdNavigator")
  public static void injectEditAdNavigator(BookingHostRefusalActivity instance,
      EditAdNavigator editAdNavigator) {
    instance.editAdNavigator = editAdNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity.obveNexNavigator")
  public static void injectObveNexNavigator(BookingHostRefusalActivity instance,
      ObveNexNavigator obveNexNavigator) {
    instance.obveNexNavigator = obveNexNavigator;
  }
}
