/*
 * Fills the four injected fields of an AdsFragment from Providers. The constructor, or the
 * equivalent static create, stores one Provider per dependency. injectMembers then asks each
 * Provider for a value and passes it to the matching static setter, which assigns it straight into
 * the fragment's field. Those fields cannot be private, since this class writes them directly from
 * the same package. Each injectMembers call asks every Provider again, so whether the fragment
 * shares an object with others depends on the binding behind each Provider.
 */
package fr.ixvator.features.tortenia.ui.ads.old;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.quickreply.QuickReplyNavigator;
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdsFragment_MembersInjector implements MembersInjector<AdsFragment> {
  public final Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<QuickReplyNavigator> quickReplyNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public AdsFragment_MembersInjector(Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.viewHolderRendererFactoryProvider = viewHolderRendererFactoryProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.quickReplyNavigatorProvider = quickReplyNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<AdsFragment> create(
      Provider<ViewHolderRendererFactory> viewHolderRendererFactoryProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<QuickReplyNavigator> quickReplyNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new AdsFragment_MembersInjector(viewHolderRendererFactoryProvider, adViewNavigatorProvider, quickReplyNavigatorProvider, conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(AdsFragment instance) {
    // Runs in a fixed order, so if one Provider throws, the fields before it are already written
    // and those after it stay unset.
    injectViewHolderRendererFactory(instance, viewHolderRendererFactoryProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectQuickReplyNavigator(instance, quickReplyNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  // The annotation string spells out the fully qualified field that the body below assigns, and
  // the two must name the same field.
  @InjectedFieldSignature("fr.ixvator.features.tortenia.ui.ads.old.AdsFragment.viewHolderRendererFactory")
  public static void injectViewHolderRendererFactory(AdsFragment instance,
      ViewHolderRendererFactory viewHolderRendererFactory) {
    instance.viewHolderRendererFactory = viewHolderRendererFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.tortenia.ui.ads.old.AdsFragment.adViewNavigator")
  public static void injectAdViewNavigator(AdsFragment instance, AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.tortenia.ui.ads.old.AdsFragment.quickReplyNavigator")
  public static void injectQuickReplyNavigator(AdsFragment instance,
      QuickReplyNavigator quickReplyNavigator) {
    instance.quickReplyNavigator = quickReplyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.tortenia.ui.ads.old.AdsFragment.conversationNavigator")
  public static void injectConversationNavigator(AdsFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
