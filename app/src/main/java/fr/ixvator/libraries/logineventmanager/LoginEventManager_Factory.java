/*
 * Builds LoginEventManager instances for Dagger. The constructor and create only store the three
 * providers, so no dependency is resolved until get() runs. Each get() asks for a coroutine scope
 * and a blocking operation manager right away, wraps the non-blocking manager provider in a Lazy,
 * and passes all three to newInstance.
 */
package fr.ixvator.libraries.logineventmanager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.LoginBlockingOperationManager;
import fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager.LoginNonBlockingOperationManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope is listed here, so nothing is cached: every get() call ends in a new LoginEventManager.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class LoginEventManager_Factory implements Factory<LoginEventManager> {
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<LoginBlockingOperationManager> loginBlockingOperationManagerProvider;

  public final Provider<LoginNonBlockingOperationManager> loginNonBlockingOperationManagerProvider;

  public LoginEventManager_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<LoginBlockingOperationManager> loginBlockingOperationManagerProvider,
      Provider<LoginNonBlockingOperationManager> loginNonBlockingOperationManagerProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.loginBlockingOperationManagerProvider = loginBlockingOperationManagerProvider;
    this.loginNonBlockingOperationManagerProvider = loginNonBlockingOperationManagerProvider;
  }

  @Override
  public LoginEventManager get() {
    // DoubleCheck.lazy defers the non-blocking manager. Its provider is not called during get(),
    // only on the first Lazy.get(), and that result is then reused for this LoginEventManager.
    return newInstance(ioScopeProvider.get(), loginBlockingOperationManagerProvider.get(), DoubleCheck.lazy(loginNonBlockingOperationManagerProvider));
  }

  public static LoginEventManager_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<LoginBlockingOperationManager> loginBlockingOperationManagerProvider,
      Provider<LoginNonBlockingOperationManager> loginNonBlockingOperationManagerProvider) {
    return new LoginEventManager_Factory(ioScopeProvider, loginBlockingOperationManagerProvider, loginNonBlockingOperationManagerProvider);
  }

  /**
   * Static entry that skips the providers, so callers must pass an already built Lazy for the
   * non-blocking manager.
   */
  public static LoginEventManager newInstance(CoroutineScope ioScope,
      LoginBlockingOperationManager loginBlockingOperationManager,
      Lazy<LoginNonBlockingOperationManager> loginNonBlockingOperationManager) {
    return new LoginEventManager(ioScope, loginBlockingOperationManager, loginNonBlockingOperationManager);
  }
}
