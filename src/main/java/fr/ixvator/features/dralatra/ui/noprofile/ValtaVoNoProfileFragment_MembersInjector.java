/*
 * Fills the conversationNavigator field of a ValtaVoNoProfileFragment under Dagger's
 * MembersInjector contract. A provider is stored once, by the constructor or by create. Each
 * injectMembers call reads it and passes the value to the static injectConversationNavigator,
 * which assigns the field directly. For that reason the field must stay non-private and keep the
 * name recorded in the field signature annotation.
 */
package fr.ixvator.features.dralatra.ui.noprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ValtaVoNoProfileFragment_MembersInjector implements MembersInjector<ValtaVoNoProfileFragment> {
  private final Provider<ConversationNavigator> conversationNavigatorProvider;

  public ValtaVoNoProfileFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<ValtaVoNoProfileFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new ValtaVoNoProfileFragment_MembersInjector(conversationNavigatorProvider);}

  @Override
  public void injectMembers(ValtaVoNoProfileFragment instance) {
    // The provider is queried again on every injection, so each injected fragment gets whatever
    // the provider returns at that moment rather than a value cached in this injector.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.noprofile.ValtaVoNoProfileFragment.conversationNavigator")
  public static void injectConversationNavigator(ValtaVoNoProfileFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
