/*
 * Dagger factory that builds AccountFocusLocalDataSource from a coroutine dispatcher qualified as
 * IoDispatcher and the Application. Both providers are stored at construction. Each get call reads
 * them, dispatcher first and then application, and passes the values to newInstance, which calls
 * the constructor. The scope metadata names Singleton, but this factory caches nothing, so every
 * get call here builds a new instance.
 */
package fr.ixvator.repositories.accountfocus;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountFocusLocalDataSource_Factory implements Factory<AccountFocusLocalDataSource> {
  // Only the IoDispatcher qualifier sets this dispatcher apart from other CoroutineDispatcher
  // bindings; it is read again on every get call.
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<Application> applicationProvider;

  public AccountFocusLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<Application> applicationProvider) {
    this.ioProvider = ioProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountFocusLocalDataSource get() {
    return newInstance(ioProvider.get(), applicationProvider.get());
  }

  public static AccountFocusLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioProvider, Provider<Application> applicationProvider) {
    return new AccountFocusLocalDataSource_Factory(ioProvider, applicationProvider);
  }

  // Static path that skips the providers, so a caller holding ready values can build the data
  // source directly.
  public static AccountFocusLocalDataSource newInstance(CoroutineDispatcher io,
      Application application) {
    return new AccountFocusLocalDataSource(io, application);
  }
}
