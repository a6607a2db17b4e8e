/*
 * Builds LbcMessagingActivityClassProvider from an inbox navigator and a user-id String provider
 * qualified by UserId. Each get() resolves the navigator immediately. The user-id Provider itself
 * is passed on unresolved. The built object therefore reads the id whenever it calls get(), rather
 * than holding one value fixed at construction.
 */
package fr.ixvator.features.messaging.routing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.navigation.messaging.InboxNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class LbcMessagingActivityClassProvider_Factory implements Factory<LbcMessagingActivityClassProvider> {
  public final Provider<InboxNavigator> inboxNavigatorProvider;

  /**
   * Qualified by UserId, which the metadata above records. Unlike inboxNavigatorProvider, this
   * provider is never resolved in this class.
   */
  public final Provider<String> userIdProvider;

  public LbcMessagingActivityClassProvider_Factory(
      Provider<InboxNavigator> inboxNavigatorProvider, Provider<String> userIdProvider) {
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public LbcMessagingActivityClassProvider get() {
    // Passes userIdProvider itself rather than userIdProvider.get(). Resolving it here would fix
    // the id at the moment of construction.
    return newInstance(inboxNavigatorProvider.get(), userIdProvider);
  }

  public static LbcMessagingActivityClassProvider_Factory create(
      Provider<InboxNavigator> inboxNavigatorProvider, Provider<String> userIdProvider) {
    return new LbcMessagingActivityClassProvider_Factory(inboxNavigatorProvider, userIdProvider);
  }

  public static LbcMessagingActivityClassProvider newInstance(InboxNavigator inboxNavigator,
      Provider<String> userIdProvider) {
    return new LbcMessagingActivityClassProvider(inboxNavigator, userIdProvider);
  }
}
