/*
 * Builds a PlaceholderProviderImpl from four placeholder navigators, one each for messaging,
 * account, discovery and bookmarks. The factory keeps one provider per navigator; get() resolves
 * all four in that order and passes them to newInstance, which calls the constructor with the same
 * argument order.
 */
package fr.ixvator.features.home.bottomnavigation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.DiscoveryPlaceholderNavigator;
import fr.ixvator.features.dorranix.AccountPlaceholderNavigator;
import fr.ixvator.features.bookmarks.BookmarksPlaceholderNavigator;
import fr.ixvator.features.messagingplaceholder.MessagingPlaceholderNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceholderProviderImpl_Factory implements Factory<PlaceholderProviderImpl> {
  /**
   * The four provider fields are final and set only in the constructor, so one factory always
   * builds from the same sources.
   */
  public final Provider<MessagingPlaceholderNavigator> messagingPlaceholderProvider;

  public final Provider<AccountPlaceholderNavigator> accountPlaceholderProvider;

  public final Provider<DiscoveryPlaceholderNavigator> discoveryPlaceholderProvider;

  public final Provider<BookmarksPlaceholderNavigator> bookmarksPlaceholderProvider;

  public PlaceholderProviderImpl_Factory(
      Provider<MessagingPlaceholderNavigator> messagingPlaceholderProvider,
      Provider<AccountPlaceholderNavigator> accountPlaceholderProvider,
      Provider<DiscoveryPlaceholderNavigator> discoveryPlaceholderProvider,
      Provider<BookmarksPlaceholderNavigator> bookmarksPlaceholderProvider) {
    this.messagingPlaceholderProvider = messagingPlaceholderProvider;
    this.accountPlaceholderProvider = accountPlaceholderProvider;
    this.discoveryPlaceholderProvider = discoveryPlaceholderProvider;
    this.bookmarksPlaceholderProvider = bookmarksPlaceholderProvider;
  }

  /**
   * Every call resolves the four providers afresh and returns a new PlaceholderProviderImpl.
   */
  @Override
  public PlaceholderProviderImpl get() {
    return newInstance(messagingPlaceholderProvider.get(), accountPlaceholderProvider.get(), discoveryPlaceholderProvider.get(), bookmarksPlaceholderProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same four providers without resolving any
   * of them.
   */
  public static PlaceholderProviderImpl_Factory create(
      Provider<MessagingPlaceholderNavigator> messagingPlaceholderProvider,
      Provider<AccountPlaceholderNavigator> accountPlaceholderProvider,
      Provider<DiscoveryPlaceholderNavigator> discoveryPlaceholderProvider,
      Provider<BookmarksPlaceholderNavigator> bookmarksPlaceholderProvider) {
    return new PlaceholderProviderImpl_Factory(messagingPlaceholderProvider, accountPlaceholderProvider, discoveryPlaceholderProvider, bookmarksPlaceholderProvider);
  }

  /**
   * The parameters take resolved navigator instances, as their types show, and are passed on in
   * the order get() resolves them: messaging, account, discovery, bookmarks.
   */
  public static PlaceholderProviderImpl newInstance(
      MessagingPlaceholderNavigator messagingPlaceholderProvider,
      AccountPlaceholderNavigator accountPlaceholderProvider,
      DiscoveryPlaceholderNavigator discoveryPlaceholderProvider,
      BookmarksPlaceholderNavigator bookmarksPlaceholderProvider) {
    return new PlaceholderProviderImpl(messagingPlaceholderProvider, accountPlaceholderProvider, discoveryPlaceholderProvider, bookmarksPlaceholderProvider);
  }
}
