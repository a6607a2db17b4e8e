/*
 * Supplies LogOutEventObserver to the dependency graph. The coroutine scope is resolved at once.
 * The logout event publisher and the logout use case are wrapped in DoubleCheck lazies, so neither
 * is built until the observer first asks for it. The scope metadata marks the binding as
 * Singleton, so the component keeps a single observer. The Dispatcher qualifier metadata shows
 * that a qualified binding is among its inputs.
 */
package fr.ixvator.libraries.messaging;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.logout.LogoutUseCase;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class LogOutEventObserver_Factory implements Factory<LogOutEventObserver> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LogOutEventObserver_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogOutEventObserver get() {
    // DoubleCheck.lazy memoizes its provider. The first get() on each Lazy calls the provider
    // once, and later calls return that same instance, so the publisher and the use case are each
    // built at most once per observer.
    return newInstance(coroutineScopeProvider.get(), DoubleCheck.lazy(logoutEventPublisherProvider), DoubleCheck.lazy(logoutUseCaseProvider));
  }

  public static LogOutEventObserver_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LogOutEventObserver_Factory(coroutineScopeProvider, logoutEventPublisherProvider, logoutUseCaseProvider);
  }

  /**
   * Takes Lazy wrappers rather than instances, so nothing behind them is created until the
   * observer calls get() on them.
   */
  public static LogOutEventObserver newInstance(CoroutineScope coroutineScope,
      Lazy<LogoutEventPublisher> logoutEventPublisher, Lazy<LogoutUseCase> logoutUseCase) {
    return new LogOutEventObserver(coroutineScope, logoutEventPublisher, logoutUseCase);
  }
}
