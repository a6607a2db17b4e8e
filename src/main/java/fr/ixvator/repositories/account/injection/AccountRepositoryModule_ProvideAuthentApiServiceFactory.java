/*
 * Supplies AuthentApiService by passing the configuration and a Retrofit instance to
 * AccountRepositoryModule. get() fetches both values and routes them through the static
 * provideAuthentApiService(), which calls the module and refuses a null return. The component
 * builds this factory through create(), and one module instance is kept for all calls.
 */
package fr.ixvator.repositories.account.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.account.api.AuthentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class AccountRepositoryModule_ProvideAuthentApiServiceFactory implements Factory<AuthentApiService> {
  public final AccountRepositoryModule module;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public AccountRepositoryModule_ProvideAuthentApiServiceFactory(AccountRepositoryModule module,
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthentApiService get() {
    return provideAuthentApiService(module, configurationProvider.get(), retrofitProvider.get());
  }

  public static AccountRepositoryModule_ProvideAuthentApiServiceFactory create(
      AccountRepositoryModule module, Provider<Configuration> configurationProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AccountRepositoryModule_ProvideAuthentApiServiceFactory(module, configurationProvider, retrofitProvider);
  }

  public static AuthentApiService provideAuthentApiService(AccountRepositoryModule instance,
      Configuration configuration, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here, so null is never handed on
    // to AccountRepositoryImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthentApiService(configuration, retrofit));
  }
}
