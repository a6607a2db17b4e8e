/*
 * Builds UnsetUserManagerImpl objects from nine injected dependencies. The static create method
 * wraps nine providers in a factory, and the constructor only stores them. Each get() call then
 * asks every provider for a value and passes the results to newInstance, which calls the
 * UnsetUserManagerImpl constructor. Because newInstance takes plain objects rather than providers,
 * it can also build a manager without this factory.
 */
package fr.ixvator.libraries.logouteventmanager.unsetusermanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.depositlogoutmanager.DepositLogoutManager;
import fr.ixvator.libraries.logouteventmanager.handlers.RefreshRalraLorHandler;
import fr.ixvator.libraries.logouteventmanager.handlers.RenveLioHandler;
import fr.ixvator.libraries.logouteventmanager.handlers.ShortcutsHandler;
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase;
import fr.ixvator.notification.managers.PushManager;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.SaveUserUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for UnsetUserManagerImpl with nine dependencies; no scope metadata, so each get()
 * yields a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UnsetUserManagerImpl_Factory implements Factory<UnsetUserManagerImpl> {
  // Each of the nine provider fields is set once by the constructor and read once per get() call;
  // all are final, so a factory's wiring cannot change after it is built.
  public final Provider<GetUserUseCase> getUserProvider;

  public final Provider<SaveUserUseCase> saveUserProvider;

  public final Provider<PushManager> pushManagerProvider;

  public final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  public final Provider<RenveLioHandler> renveLioHandlerProvider;

  public final Provider<DepositLogoutManager> depositLogoutManagerProvider;

  public final Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  // The last field feeds the last constructor argument, matching the order used in get() and
  // newInstance.
  public final Provider<RefreshRalraLorHandler> refreshRalraLorHandlerProvider;

  public UnsetUserManagerImpl_Factory(Provider<GetUserUseCase> getUserProvider,
      Provider<SaveUserUseCase> saveUserProvider, Provider<PushManager> pushManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<RenveLioHandler> renveLioHandlerProvider,
      Provider<DepositLogoutManager> depositLogoutManagerProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<RefreshRalraLorHandler> refreshRalraLorHandlerProvider) {
    // Only references are stored here; no provider is called and none is checked for null, so a
    // null provider surfaces only when get() calls it.
    this.getUserProvider = getUserProvider;
    this.saveUserProvider = saveUserProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.renveLioHandlerProvider = renveLioHandlerProvider;
    this.depositLogoutManagerProvider = depositLogoutManagerProvider;
    this.secureLoginCookieHandlerProvider = secureLoginCookieHandlerProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
    this.refreshRalraLorHandlerProvider = refreshRalraLorHandlerProvider;
  }

  // Every call asks each provider afresh, so whether two managers share, say, the same PushManager
  // depends on that provider's own behaviour, not on this factory.
  @Override
  public UnsetUserManagerImpl get() {
    // All nine providers are resolved eagerly on each call, in the same order as the
    // UnsetUserManagerImpl constructor; a provider that fails stops construction before any
    // instance exists.
    return newInstance(getUserProvider.get(), saveUserProvider.get(), pushManagerProvider.get(), shortcutsHandlerProvider.get(), renveLioHandlerProvider.get(), depositLogoutManagerProvider.get(), secureLoginCookieHandlerProvider.get(), phoneNumberCollectUseCaseProvider.get(), refreshRalraLorHandlerProvider.get());
  }

  // Keeps the providers unresolved so dependency lookup is deferred until get() is called.
  public static UnsetUserManagerImpl_Factory create(Provider<GetUserUseCase> getUserProvider,
      Provider<SaveUserUseCase> saveUserProvider, Provider<PushManager> pushManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<RenveLioHandler> renveLioHandlerProvider,
      Provider<DepositLogoutManager> depositLogoutManagerProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<RefreshRalraLorHandler> refreshRalraLorHandlerProvider) {
    // Delegates straight to the constructor; two create calls with the same providers give two
    // distinct factories that resolve dependencies independently.
    return new UnsetUserManagerImpl_Factory(getUserProvider, saveUserProvider, pushManagerProvider, shortcutsHandlerProvider, renveLioHandlerProvider, depositLogoutManagerProvider, secureLoginCookieHandlerProvider, phoneNumberCollectUseCaseProvider, refreshRalraLorHandlerProvider);
  }

  // Argument order must stay aligned with the UnsetUserManagerImpl constructor; several parameters
  // share handler-like types, so a swap would only be caught where the types differ.
  public static UnsetUserManagerImpl newInstance(GetUserUseCase getUserUseCase,
      SaveUserUseCase saveUserUseCase, PushManager pushManager,
      ShortcutsHandler shortcutsHandler, RenveLioHandler renveLioHandler,
      DepositLogoutManager depositLogoutManager, SecureLoginCookieUseCase secureLoginCookieHandler,
      PhoneNumberCollectUseCase phoneNumberCollectUseCase,
      RefreshRalraLorHandler refreshRalraLorHandler) {
    // Callers pass already-resolved objects here, so no provider lookup happens. Since get() also
    // routes through this method, the UnsetUserManagerImpl constructor is called in only one
    // place, and a change to its parameters needs updating only here and in the signatures above.
    return new UnsetUserManagerImpl(getUserUseCase, saveUserUseCase, pushManager, shortcutsHandler, renveLioHandler, depositLogoutManager, secureLoginCookieHandler, phoneNumberCollectUseCase, refreshRalraLorHandler);
  }
}
