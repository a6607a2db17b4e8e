/*
 * Builds SecureLoginCookieUseCase objects from a SharedPreferencesManager and a
 * CoroutineDispatcher. The QualifierMetadata value records that the dispatcher dependency carries
 * the IoDispatcher qualifier, so the graph supplies that specific binding rather than an
 * unqualified dispatcher. get resolves both providers in order and passes them to newInstance,
 * which calls the constructor.
 */
package fr.ixvator.usecases.securelogincookie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
public final class SecureLoginCookieUseCase_Factory implements Factory<SecureLoginCookieUseCase> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Its type is only CoroutineDispatcher, so the IoDispatcher qualifier, not the type, decides
   * which dispatcher this provider delivers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SecureLoginCookieUseCase_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SecureLoginCookieUseCase get() {
    return newInstance(sharedPreferencesManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SecureLoginCookieUseCase_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SecureLoginCookieUseCase_Factory(sharedPreferencesManagerProvider, ioDispatcherProvider);
  }

  public static SecureLoginCookieUseCase newInstance(
      SharedPreferencesManager sharedPreferencesManager, CoroutineDispatcher ioDispatcher) {
    return new SecureLoginCookieUseCase(sharedPreferencesManager, ioDispatcher);
  }
}
