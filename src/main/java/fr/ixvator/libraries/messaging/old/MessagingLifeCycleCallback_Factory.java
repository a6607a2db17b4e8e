/*
 * Builds MessagingLifeCycleCallback objects whose MessagingOld and GetUserUseCase dependencies are
 * handed over as Lazy wrappers instead of resolved objects. get wraps each provider with
 * DoubleCheck.lazy and passes the wrappers to newInstance. As a result, neither dependency is
 * fetched from its provider until the callback first asks for it.
 */
package fr.ixvator.libraries.messaging.old;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingLifeCycleCallback_Factory implements Factory<MessagingLifeCycleCallback> {
  public final Provider<MessagingOld> messagingOldProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public MessagingLifeCycleCallback_Factory(Provider<MessagingOld> messagingOldProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.messagingOldProvider = messagingOldProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public MessagingLifeCycleCallback get() {
    // Each call makes new Lazy wrappers. A wrapper fetches from its provider once, on its first
    // get, and returns that same object afterwards, so the caching belongs to one callback and is
    // not shared across callbacks.
    return newInstance(DoubleCheck.lazy(messagingOldProvider), DoubleCheck.lazy(userUseCaseProvider));
  }

  public static MessagingLifeCycleCallback_Factory create(
      Provider<MessagingOld> messagingOldProvider, Provider<GetUserUseCase> userUseCaseProvider) {
    return new MessagingLifeCycleCallback_Factory(messagingOldProvider, userUseCaseProvider);
  }

  public static MessagingLifeCycleCallback newInstance(Lazy<MessagingOld> messagingOld,
      Lazy<GetUserUseCase> userUseCase) {
    return new MessagingLifeCycleCallback(messagingOld, userUseCase);
  }
}
