/*
 * Builds AccountCreationRepositoryImpl objects for Dagger from three providers: the API service, a
 * String package name and a Gson. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor. create() wraps the providers for the component, and
 * newInstance can also be called directly with ready values.
 */
package fr.ixvator.repositories.accountcreation;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountCreationRepositoryImpl_Factory implements Factory<AccountCreationRepositoryImpl> {
  private final Provider<AccountCreationApiService> apiProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<Gson> gsonProvider;

  public AccountCreationRepositoryImpl_Factory(Provider<AccountCreationApiService> apiProvider,
      Provider<String> packageNameProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.packageNameProvider = packageNameProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountCreationRepositoryImpl get() {
    // Each call resolves all three providers again and constructs a new repository, so any sharing
    // comes from how the providers are bound.
    return newInstance(apiProvider.get(), packageNameProvider.get(), gsonProvider.get());
  }

  public static AccountCreationRepositoryImpl_Factory create(
      Provider<AccountCreationApiService> apiProvider, Provider<String> packageNameProvider,
      Provider<Gson> gsonProvider) {
    return new AccountCreationRepositoryImpl_Factory(apiProvider, packageNameProvider, gsonProvider);
  }

  public static AccountCreationRepositoryImpl newInstance(AccountCreationApiService api,
      String packageName, Gson gson) {
    return new AccountCreationRepositoryImpl(api, packageName, gson);
  }
}
