/*
 * Builds the singleton MessagingImpl from four inputs, handled in three ways. WorkManager is
 * wrapped in a memoizing DoubleCheck lazy, the unregister use case is resolved at once, and the
 * two String providers are handed over without being resolved. Because the providers are passed
 * through, MessagingImpl reads the Pellalix token and the user id whenever it calls get() on them,
 * rather than holding values fixed when it was constructed. The Singleton scope metadata tells the
 * component to keep one instance.
 */
package fr.ixvator.libraries.messaging;

import androidx.work.WorkManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.deviceregistration.UnregisterMessagingDeviceTokenUseCase;

import javax.inject.Provider;

/**
 * Two qualifiers separate the two String bindings; swapping pellalixTokenProvider and
 * userIdProvider would still compile, since both are Provider<String>.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.libraries.messaging.injection.PellalixToken",
    "fr.ixvator.coreinjection.qualifier.UserId"
})
@DaggerGenerated
public final class MessagingImpl_Factory implements Factory<MessagingImpl> {
  // Wrapped lazily in get(), so WorkManager is not obtained until MessagingImpl first uses it.
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<UnregisterMessagingDeviceTokenUseCase> unregisterMessagingDeviceTokenUseCaseProvider;

  // Handed to MessagingImpl as a Provider; this factory never calls get() on it.
  public final Provider<String> pellalixTokenProvider;

  public final Provider<String> userIdProvider;

  public MessagingImpl_Factory(Provider<WorkManager> workManagerProvider,
      Provider<UnregisterMessagingDeviceTokenUseCase> unregisterMessagingDeviceTokenUseCaseProvider,
      Provider<String> pellalixTokenProvider, Provider<String> userIdProvider) {
    this.workManagerProvider = workManagerProvider;
    this.unregisterMessagingDeviceTokenUseCaseProvider = unregisterMessagingDeviceTokenUseCaseProvider;
    this.pellalixTokenProvider = pellalixTokenProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public MessagingImpl get() {
    // Only the use case is resolved during this call, so a failure to build it surfaces here.
    // WorkManager and the two strings are fetched later, by MessagingImpl.
    return newInstance(DoubleCheck.lazy(workManagerProvider), unregisterMessagingDeviceTokenUseCaseProvider.get(), pellalixTokenProvider, userIdProvider);
  }

  public static MessagingImpl_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<UnregisterMessagingDeviceTokenUseCase> unregisterMessagingDeviceTokenUseCaseProvider,
      Provider<String> pellalixTokenProvider, Provider<String> userIdProvider) {
    return new MessagingImpl_Factory(workManagerProvider, unregisterMessagingDeviceTokenUseCaseProvider, pellalixTokenProvider, userIdProvider);
  }

  // A caller on this static path must supply its own Lazy and Provider objects, because nothing
  // here wraps or resolves them.
  public static MessagingImpl newInstance(Lazy<WorkManager> workManager,
      UnregisterMessagingDeviceTokenUseCase unregisterMessagingDeviceTokenUseCase,
      Provider<String> pellalixTokenProvider, Provider<String> userIdProvider) {
    return new MessagingImpl(workManager, unregisterMessagingDeviceTokenUseCase, pellalixTokenProvider, userIdProvider);
  }
}
