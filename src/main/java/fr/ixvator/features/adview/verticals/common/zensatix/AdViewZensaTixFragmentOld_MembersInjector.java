/*
 * Injects a view model factory and five navigators into an existing AdViewZensaTixFragmentOld. The
 * constructor captures six providers, in the same parameter order that create and the fields use.
 * Each injectMembers call requests one value from every provider and routes it through the
 * matching static setter, which makes a single field write on the fragment. Nothing here touches
 * the fragment until injectMembers or a setter is called.
 */
package fr.ixvator.features.adview.verticals.common.zensatix;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.quickreply.QuickReplyNavigator;
import fr.ixvator.features.selvirio.SelviRioNavigator;
import fr.ixvator.features.selvirio.SelviRioNavigatorOld;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

/**
 * Sets six fields on the older similar-ads fragment: a view model factory and five navigators,
 * holding both SelviRioNavigator and SelviRioNavigatorOld so either can be used
 * by the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdViewZensaTixFragmentOld_MembersInjector implements MembersInjector<AdViewZensaTixFragmentOld> {
  /**
   * Provides the factory for AdViewZensaTixViewModel rather than a view model instance.
   */
  public final Provider<AdViewZensaTixViewModel.Factory> viewModelFactoryProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<SelviRioNavigator> selviRioNavigatorProvider;

  /**
   * Kept as its own provider and field, distinct from selviRioNavigatorProvider, so replacing one
   * binding does not affect the other.
   */
  public final Provider<SelviRioNavigatorOld> selviRioNavigatorOldProvider;

  public final Provider<QuickReplyNavigator> quickReplyNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  /**
   * Every parameter is stored as is, and a null provider is not rejected here; it would fail only
   * when injectMembers calls get() on it.
   */
  public AdViewZensaTixFragmentOld_MembersInjector(
      Provider<AdViewZensaTixViewModel.Factory> viewModelFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<SelviRioNavigator> selviRioNavigatorProvider,
      Provider<SelviRioNavigatorOld> selviRioNavigatorOldProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.selviRioNavigatorProvider = selviRioNavigatorProvider;
    this.selviRioNavigatorOldProvider = selviRioNavigatorOldProvider;
    this.quickReplyNavigatorProvider = quickReplyNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  /**
   * Each call builds a new injector, and nothing is cached between calls.
   */
  public static MembersInjector<AdViewZensaTixFragmentOld> create(
      Provider<AdViewZensaTixViewModel.Factory> viewModelFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<SelviRioNavigator> selviRioNavigatorProvider,
      Provider<SelviRioNavigatorOld> selviRioNavigatorOldProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new AdViewZensaTixFragmentOld_MembersInjector(viewModelFactoryProvider, adViewNavigatorProvider, selviRioNavigatorProvider, selviRioNavigatorOldProvider, quickReplyNavigatorProvider, conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewZensaTixFragmentOld instance) {
    // Six get() calls happen in field order. If any throws, the fields written before it keep
    // their new values and the later ones keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectSelviRioNavigator(instance, selviRioNavigatorProvider.get());
    // The old and new SelviRio navigators come from separate providers, so the fragment may hold
    // two unrelated objects.
    injectSelviRioNavigatorOld(instance, selviRioNavigatorOldProvider.get());
    injectQuickReplyNavigator(instance, quickReplyNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragmentOld.viewModelFactory")
  public static void injectViewModelFactory(AdViewZensaTixFragmentOld instance,
      AdViewZensaTixViewModel.Factory viewModelFactory) {
    // Each setter writes one field and nothing else, storing null as given. The field cannot be
    // private for this assignment to compile from outside the fragment class.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragmentOld.adViewNavigator")
  public static void injectAdViewNavigator(AdViewZensaTixFragmentOld instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragmentOld.selviRioNavigator")
  public static void injectSelviRioNavigator(AdViewZensaTixFragmentOld instance,
      SelviRioNavigator selviRioNavigator) {
    instance.selviRioNavigator = selviRioNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragmentOld.selviRioNavigatorOld")
  public static void injectSelviRioNavigatorOld(AdViewZensaTixFragmentOld instance,
      SelviRioNavigatorOld selviRioNavigatorOld) {
    instance.selviRioNavigatorOld = selviRioNavigatorOld;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragmentOld.quickReplyNavigator")
  public static void injectQuickReplyNavigator(AdViewZensaTixFragmentOld instance,
      QuickReplyNavigator quickReplyNavigator) {
    instance.quickReplyNavigator = quickReplyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragmentOld.conversationNavigator")
  public static void injectConversationNavigator(AdViewZensaTixFragmentOld instance,
      ConversationNavigator conversationNavigator) {
    // This is the last write of injectMembers. After it returns, all six fields hold values from
    // this call's providers.
    instance.conversationNavigator = conversationNavigator;
  }
}
