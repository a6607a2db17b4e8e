/*
 * Builds a ConversationNavigation for Dagger from eleven collaborators: a Context, a
 * FragmentManager and nine feature navigators. The constructor only stores one Provider for each
 * dependency, and nothing is resolved until get() runs. get() then pulls every provider once, in
 * constructor order, and passes the values to newInstance. create is the static way to wire the
 * providers. newInstance is a plain constructor call for callers that already hold the values. The
 * factory caches nothing, so every get() builds a new ConversationNavigation and queries every
 * provider again.
 */
package fr.ixvator.features.messagingconversation.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.fenlelia.libraries.flownavigation.navigator.BrowserTabFlowNavigator;
import com.fenlelia.profilereport.ProfileReportNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.bundlerecap.BundleRecapNavigator;
import fr.ixvator.navigation.pelrotix.P2PMyTransactionsListingNavigator;
import fr.ixvator.features.picturegallery.PictureGalleryNavigator;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;
import fr.ixvator.features.tortenia.TorteNiaNavigator;
import fr.ixvator.navigation.messagingintegration.MessagingIntegrationNavigator;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped. The qualifier entry records that a
 * dependency is requested with Hilt's ActivityContext qualifier, so the Context passed in is the
 * activity's context, not the application's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationNavigation_Factory implements Factory<ConversationNavigation> {
  // Provider for the activity-qualified Context. It is read again on each get(), so every
  // ConversationNavigation receives whatever context the provider returns at that moment.
  public final Provider<Context> contextProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<BundleRecapNavigator> bundleRecapNavigatorProvider;

  public final Provider<P2PMyTransactionsListingNavigator> transactionNavigatorProvider;

  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  public final Provider<BrowserTabFlowNavigator> browserTabFlowNavigatorProvider;

  public final Provider<MessagingIntegrationNavigator> messagingIntegrationNavigatorProvider;

  public final Provider<ProfileReportNavigator> profileReportNavigatorProvider;

  public final Provider<PictureGalleryNavigator> pictureGalleryNavigatorProvider;

  // Stores the providers and calls none of them, so building the factory constructs no navigator.
  // The parameter order must stay the same as in create and newInstance.
  public ConversationNavigation_Factory(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<BundleRecapNavigator> bundleRecapNavigatorProvider,
      Provider<P2PMyTransactionsListingNavigator> transactionNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<BrowserTabFlowNavigator> browserTabFlowNavigatorProvider,
      Provider<MessagingIntegrationNavigator> messagingIntegrationNavigatorProvider,
      Provider<ProfileReportNavigator> profileReportNavigatorProvider,
      Provider<PictureGalleryNavigator> pictureGalleryNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.bundleRecapNavigatorProvider = bundleRecapNavigatorProvider;
    this.transactionNavigatorProvider = transactionNavigatorProvider;
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
    this.browserTabFlowNavigatorProvider = browserTabFlowNavigatorProvider;
    this.messagingIntegrationNavigatorProvider = messagingIntegrationNavigatorProvider;
    this.profileReportNavigatorProvider = profileReportNavigatorProvider;
    this.pictureGalleryNavigatorProvider = pictureGalleryNavigatorProvider;
  }

  @Override
  public ConversationNavigation get() {
    // Resolves all eleven providers and passes the results by position. If any provider throws, no
    // ConversationNavigation is created, and any earlier get() calls already made are not undone.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get(), adViewNavigatorProvider.get(), bundleRecapNavigatorProvider.get(), transactionNavigatorProvider.get(), zalreVikNavigatorProvider.get(), torteNiaNavigatorProvider.get(), browserTabFlowNavigatorProvider.get(), messagingIntegrationNavigatorProvider.get(), profileReportNavigatorProvider.get(), pictureGalleryNavigatorProvider.get());
  }

  // Static entry that only forwards to the constructor. It creates a new factory on every call,
  // unlike the dependency-free factory in this package, which shares one instance.
  public static ConversationNavigation_Factory create(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<BundleRecapNavigator> bundleRecapNavigatorProvider,
      Provider<P2PMyTransactionsListingNavigator> transactionNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<BrowserTabFlowNavigator> browserTabFlowNavigatorProvider,
      Provider<MessagingIntegrationNavigator> messagingIntegrationNavigatorProvider,
      Provider<ProfileReportNavigator> profileReportNavigatorProvider,
      Provider<PictureGalleryNavigator> pictureGalleryNavigatorProvider) {
    return new ConversationNavigation_Factory(contextProvider, fragmentManagerProvider, adViewNavigatorProvider, bundleRecapNavigatorProvider, transactionNavigatorProvider, zalreVikNavigatorProvider, torteNiaNavigatorProvider, browserTabFlowNavigatorProvider, messagingIntegrationNavigatorProvider, profileReportNavigatorProvider, pictureGalleryNavigatorProvider);
  }

  // Calls the ConversationNavigation constructor directly with values already resolved, so no
  // Provider is involved. The argument order mirrors that constructor.
  public static ConversationNavigation newInstance(Context context,
      FragmentManager fragmentManager, AdViewNavigator adViewNavigator,
      BundleRecapNavigator bundleRecapNavigator,
      P2PMyTransactionsListingNavigator transactionNavigator,
      ZalreVikNavigator zalreVikNavigator, TorteNiaNavigator torteNiaNavigator,
      BrowserTabFlowNavigator browserTabFlowNavigator,
      MessagingIntegrationNavigator messagingIntegrationNavigator,
      ProfileReportNavigator profileReportNavigator,
      PictureGalleryNavigator pictureGalleryNavigator) {
    return new ConversationNavigation(context, fragmentManager, adViewNavigator, bundleRecapNavigator, transactionNavigator, zalreVikNavigator, torteNiaNavigator, browserTabFlowNavigator, messagingIntegrationNavigator, profileReportNavigator, pictureGalleryNavigator);
  }
}
