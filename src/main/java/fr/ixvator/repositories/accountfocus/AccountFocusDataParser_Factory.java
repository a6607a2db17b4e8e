/*
 * Creates AccountFocusDataParser objects. Each one is given the CoroutineDispatcher that the
 * injected provider returns when get() runs. That dispatcher comes from a binding marked with the
 * Dispatcher qualifier. No scope is listed, so every request gets a fresh parser.
 */
package fr.ixvator.repositories.accountfocus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AccountFocusDataParser_Factory implements Factory<AccountFocusDataParser> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AccountFocusDataParser_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountFocusDataParser get() {
    return newInstance(dispatcherProvider.get());
  }

  public static AccountFocusDataParser_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AccountFocusDataParser_Factory(dispatcherProvider);
  }

  /**
   * Direct constructor path for callers that already have the dispatcher.
   */
  public static AccountFocusDataParser newInstance(CoroutineDispatcher dispatcher) {
    return new AccountFocusDataParser(dispatcher);
  }
}
