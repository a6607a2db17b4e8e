/*
 * Produces AccountOccupationalCategoriesDataParser objects, passing each one the
 * CoroutineDispatcher that the provider currently returns. The dispatcher binding carries the
 * Dispatcher qualifier. Because no scope is listed, each get() constructs a separate parser and
 * never reuses one.
 */
package fr.ixvator.repositories.accountoccupationalcategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AccountOccupationalCategoriesDataParser_Factory implements Factory<AccountOccupationalCategoriesDataParser> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AccountOccupationalCategoriesDataParser_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountOccupationalCategoriesDataParser get() {
    // The provider is asked again on every call, so a provider that yields different dispatchers
    // gives each parser its own.
    return newInstance(dispatcherProvider.get());
  }

  public static AccountOccupationalCategoriesDataParser_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AccountOccupationalCategoriesDataParser_Factory(dispatcherProvider);
  }

  public static AccountOccupationalCategoriesDataParser newInstance(CoroutineDispatcher dispatcher) {
    return new AccountOccupationalCategoriesDataParser(dispatcher);
  }
}
