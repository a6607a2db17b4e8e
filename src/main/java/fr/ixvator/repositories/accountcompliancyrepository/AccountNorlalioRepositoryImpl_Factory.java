/*
 * Constructs AccountNorlalioRepositoryImpl for Dagger from an ApiService. get draws one ApiService
 * from apiServiceProvider per call and hands it to newInstance, which runs the constructor. create
 * builds the factory from a provider, and newInstance lets other code build the object from a
 * service it has already obtained.
 */
package fr.ixvator.repositories.accountcompliancyrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountNorlalioRepositoryImpl_Factory implements Factory<AccountNorlalioRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public AccountNorlalioRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountNorlalioRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AccountNorlalioRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new AccountNorlalioRepositoryImpl_Factory(apiServiceProvider);
  }

  public static AccountNorlalioRepositoryImpl newInstance(ApiService apiService) {
    return new AccountNorlalioRepositoryImpl(apiService);
  }
}
