/*
 * Fills the ten injectable fields of a ConversationFragment: nine navigators and a
 * VelvaLioDelegate. The injector holds one Provider per field. injectMembers resolves each
 * provider and writes the value through a static setter, one setter per field, in a fixed order.
 * The setters assign the fragment's fields directly, so those fields must not be private and must
 * be reachable from this package. The setters can also be called one at a time. Nothing is cached:
 * running injectMembers again on the same fragment queries every provider again and overwrites
 * every field.
 */
package fr.ixvator.features.messagingconversation.ui;

import com.fenlelia.libraries.flownavigation.navigator.BrowserTabFlowNavigator;
import com.fenlelia.profilereport.ProfileReportNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.bundlerecap.BundleRecapNavigator;
import fr.ixvator.features.velvalio.delegate.VelvaLioDelegate;
import fr.ixvator.navigation.pelrotix.P2PMyTransactionsListingNavigator;
import fr.ixvator.features.picturegallery.PictureGalleryNavigator;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;
import fr.ixvator.features.tortenia.TorteNiaNavigator;
import fr.ixvator.navigation.messagingintegration.MessagingIntegrationNavigator;

import javax.inject.Provider;

/**
 * Empty qualifier metadata means each field is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  // Feeds the transactionNavigator field, whose type is P2PMyTransactionsListingNavigator. The
  // provider takes the field's name, not the type's name.
  public final Provider<P2PMyTransactionsListingNavigator> transactionNavigatorProvider;

  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  public final Provider<BundleRecapNavigator> bundleRecapNavigatorProvider;

  public final Provider<BrowserTabFlowNavigator> browserTabFlowNavigatorProvider;

  public final Provider<MessagingIntegrationNavigator> messagingIntegrationNavigatorProvider;

  // Feeds the reportNavigator field. The name follows the field rather than the
  // ProfileReportNavigator type, so look for "reportNavigator" when tracing its use in the
  // fragment.
  public final Provider<ProfileReportNavigator> reportNavigatorProvider;

  public final Provider<PictureGalleryNavigator> pictureGalleryNavigatorProvider;

  // The only dependency here that is not a navigator. MessagingConversationNavigatorImpl also
  // takes a VelvaLioDelegate, so whether the fragment and that navigator share one object depends
  // on the scope of the delegate's binding.
  public final Provider<VelvaLioDelegate> velvaLioDelegateProvider;

  // Only stores the providers and resolves nothing, so creating the injector constructs no
  // navigator or delegate.
  public ConversationFragment_MembersInjector(Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<P2PMyTransactionsListingNavigator> transactionNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<BundleRecapNavigator> bundleRecapNavigatorProvider,
      Provider<BrowserTabFlowNavigator> browserTabFlowNavigatorProvider,
      Provider<MessagingIntegrationNavigator> messagingIntegrationNavigatorProvider,
      Provider<ProfileReportNavigator> reportNavigatorProvider,
      Provider<PictureGalleryNavigator> pictureGalleryNavigatorProvider,
      Provider<VelvaLioDelegate> velvaLioDelegateProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.transactionNavigatorProvider = transactionNavigatorProvider;
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
    this.bundleRecapNavigatorProvider = bundleRecapNavigatorProvider;
    this.browserTabFlowNavigatorProvider = browserTabFlowNavigatorProvider;
    this.messagingIntegrationNavigatorProvider = messagingIntegrationNavigatorProvider;
    this.reportNavigatorProvider = reportNavigatorProvider;
    this.pictureGalleryNavigatorProvider = pictureGalleryNavigatorProvider;
    this.velvaLioDelegateProvider = velvaLioDelegateProvider;
  }

  // Returns the injector as a MembersInjector for ConversationFragment, which hides the per-field
  // providers. Every parameter has a different type, so passing them out of order fails to compile
  // instead of mixing up fields.
  public static MembersInjector<ConversationFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<P2PMyTransactionsListingNavigator> transactionNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<BundleRecapNavigator> bundleRecapNavigatorProvider,
      Provider<BrowserTabFlowNavigator> browserTabFlowNavigatorProvider,
      Provider<MessagingIntegrationNavigator> messagingIntegrationNavigatorProvider,
      Provider<ProfileReportNavigator> reportNavigatorProvider,
      Provider<PictureGalleryNavigator> pictureGalleryNavigatorProvider,
      Provider<VelvaLioDelegate> velvaLioDelegateProvider) {
    return new ConversationFragment_MembersInjector(adViewNavigatorProvider, transactionNavigatorProvider, zalreVikNavigatorProvider, torteNiaNavigatorProvider, bundleRecapNavigatorProvider, browserTabFlowNavigatorProvider, messagingIntegrationNavigatorProvider, reportNavigatorProvider, pictureGalleryNavigatorProvider, velvaLioDelegateProvider);
  }

  // Each line resolves one provider and assigns the result at once. If a provider throws, the
  // fields set before it keep their new values, and the fields after it in this order stay
  // untouched.
  @Override
  public void injectMembers(ConversationFragment instance) {
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectTransactionNavigator(instance, transactionNavigatorProvider.get());
    injectZalreVikNavigator(instance, zalreVikNavigatorProvider.get());
    injectTorteNiaNavigator(instance, torteNiaNavigatorProvider.get());
    injectBundleRecapNavigator(instance, bundleRecapNavigatorProvider.get());
    injectBrowserTabFlowNavigator(instance, browserTabFlowNavigatorProvider.get());
    injectMessagingIntegrationNavigator(instance, messagingIntegrationNavigatorProvider.get());
    injectReportNavigator(instance, reportNavigatorProvider.get());
    injectPictureGalleryNavigator(instance, pictureGalleryNavigatorProvider.get());
    injectVelvaLioDelegate(instance, velvaLioDelegateProvider.get());
  }

  // The annotation names the exact ConversationFragment field this setter writes. Renaming or
  // moving that field without updating this string breaks the link between them.
  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.adViewNavigator")
  public static void injectAdViewNavigator(ConversationFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  // Writes transactionNavigator. Like every setter here, it assigns without checking for null, so
  // a null from the provider is stored as is.
  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.transactionNavigator")
  public static void injectTransactionNavigator(ConversationFragment instance,
      P2PMyTransactionsListingNavigator transactionNavigator) {
    instance.transactionNavigator = transactionNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.zalreVikNavigator")
  public static void injectZalreVikNavigator(ConversationFragment instance,
      ZalreVikNavigator zalreVikNavigator) {
    instance.zalreVikNavigator = zalreVikNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.torteNiaNavigator")
  public static void injectTorteNiaNavigator(ConversationFragment instance,
      TorteNiaNavigator torteNiaNavigator) {
    instance.torteNiaNavigator = torteNiaNavigator;
  }

  // bundleRecapNavigator is injected fifth, after the navigators for ad view, transactions,
  // ZalreVik and TorteNia.
  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.bundleRecapNavigator")
  public static void injectBundleRecapNavigator(ConversationFragment instance,
      BundleRecapNavigator bundleRecapNavigator) {
    instance.bundleRecapNavigator = bundleRecapNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.browserTabFlowNavigator")
  public static void injectBrowserTabFlowNavigator(ConversationFragment instance,
      BrowserTabFlowNavigator browserTabFlowNavigator) {
    instance.browserTabFlowNavigator = browserTabFlowNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.messagingIntegrationNavigator")
  public static void injectMessagingIntegrationNavigator(ConversationFragment instance,
      MessagingIntegrationNavigator messagingIntegrationNavigator) {
    instance.messagingIntegrationNavigator = messagingIntegrationNavigator;
  }

  // Writes reportNavigator, whose type is ProfileReportNavigator. The setter's name follows the
  // field, not the type.
  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.reportNavigator")
  public static void injectReportNavigator(ConversationFragment instance,
      ProfileReportNavigator reportNavigator) {
    instance.reportNavigator = reportNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.pictureGalleryNavigator")
  public static void injectPictureGalleryNavigator(ConversationFragment instance,
      PictureGalleryNavigator pictureGalleryNavigator) {
    instance.pictureGalleryNavigator = pictureGalleryNavigator;
  }

  // Runs last in injectMembers, so the delegate is set only after all nine navigator fields have
  // been assigned.
  @InjectedFieldSignature("fr.ixvator.features.messagingconversation.ui.ConversationFragment.velvaLioDelegate")
  public static void injectVelvaLioDelegate(ConversationFragment instance,
      VelvaLioDelegate velvaLioDelegate) {
    instance.velvaLioDelegate = velvaLioDelegate;
  }
}
