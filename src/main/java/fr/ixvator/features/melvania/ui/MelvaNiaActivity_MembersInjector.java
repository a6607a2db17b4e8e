/*
 * Fills the five navigator fields of a MelvaNiaActivity after the activity exists, because Android
 * creates activities itself rather than through a constructor that could take these dependencies.
 * The constructor or create captures one provider per field. injectMembers resolves each provider
 * and passes the result to a matching static setter, which assigns the field directly. The static
 * setters can also be called on their own to set a single navigator from a value already in hand.
 */
package fr.ixvator.features.melvania.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.gardalio.GardaLioNavigator;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MelvaNiaActivity_MembersInjector implements MembersInjector<MelvaNiaActivity> {
  /**
   * One provider per injected field. Each is asked only when injectMembers runs, not when the
   * injector is built.
   */
  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public MelvaNiaActivity_MembersInjector(
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  /**
   * The return type is the MembersInjector interface rather than the concrete class, and a new
   * injector is built on every call.
   */
  public static MembersInjector<MelvaNiaActivity> create(
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new MelvaNiaActivity_MembersInjector(adDepositNavigatorProvider, obveNexNavigatorProvider, gardaLioNavigatorProvider, zalreVikNavigatorProvider, conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(MelvaNiaActivity instance) {
    injectAdDepositNavigator(instance, adDepositNavigatorProvider.get());
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
    injectGardaLioNavigator(instance, gardaLioNavigatorProvider.get());
    injectZalreVikNavigator(instance, zalreVikNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  /**
   * The field is written directly from this class in the same package, so
   * MelvaNiaActivity.adDepositNavigator must not be private. The annotation records exactly which
   * field this setter targets.
   */
  @InjectedFieldSignature("fr.ixvator.features.melvania.ui.MelvaNiaActivity.adDepositNavigator")
  public static void injectAdDepositNavigator(MelvaNiaActivity instance,
      AdDepositNavigator adDepositNavigator) {
    instance.adDepositNavigator = adDepositNavigator;
  }

  /**
   * The setters store their argument as given, with no null check.
   */
  @InjectedFieldSignature("fr.ixvator.features.melvania.ui.MelvaNiaActivity.obveNexNavigator")
  public static void injectObveNexNavigator(
      MelvaNiaActivity instance,
      ObveNexNavigator obveNexNavigator) {
    instance.obveNexNavigator = obveNexNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.melvania.ui.MelvaNiaActivity.gardaLioNavigator")
  public static void injectGardaLioNavigator(
      MelvaNiaActivity instance,
      GardaLioNavigator gardaLioNavigator) {
    instance.gardaLioNavigator = gardaLioNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.melvania.ui.MelvaNiaActivity.zalreVikNavigator")
  public static void injectZalreVikNavigator(
      MelvaNiaActivity instance,
      ZalreVikNavigator zalreVikNavigator) {
    instance.zalreVikNavigator = zalreVikNavigator;
  }

  /**
   * This setter assigns the conversation navigator from the shared messaging package in the same
   * direct way as the feature navigators above.
   */
  @InjectedFieldSignature("fr.ixvator.features.melvania.ui.MelvaNiaActivity.conversationNavigator")
  public static void injectConversationNavigator(MelvaNiaActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
