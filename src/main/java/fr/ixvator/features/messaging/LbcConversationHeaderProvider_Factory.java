/*
 * Dagger factory for LbcConversationHeaderProvider, which needs an application Context and a
 * MessagingTracker. get() resolves both providers, the context first and the tracker second, then
 * passes them to newInstance, which calls the constructor.
 */
package fr.ixvator.features.messaging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.messaging.tracking.MessagingTracker;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LbcConversationHeaderProvider_Factory implements Factory<LbcConversationHeaderProvider> {
  // Resolved on each get() alongside trackerProvider; neither value is cached in this class.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MessagingTracker> trackerProvider;

  public LbcConversationHeaderProvider_Factory(Provider<Context> applicationContextProvider,
      Provider<MessagingTracker> trackerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LbcConversationHeaderProvider get() {
    return newInstance(applicationContextProvider.get(), trackerProvider.get());
  }

  // Passes the two providers in the order the constructor expects: context, then tracker.
  public static LbcConversationHeaderProvider_Factory create(
      Provider<Context> applicationContextProvider, Provider<MessagingTracker> trackerProvider) {
    return new LbcConversationHeaderProvider_Factory(applicationContextProvider, trackerProvider);
  }

  // Direct construction from already resolved values, bypassing both providers.
  public static LbcConversationHeaderProvider newInstance(Context applicationContext,
      MessagingTracker tracker) {
    return new LbcConversationHeaderProvider(applicationContext, tracker);
  }
}
