/*
 * Creates the LoginApiService from the login Retrofit.Builder: get() takes a builder from its
 * provider and passes it with the held module to providesLoginApiService, which calls the module
 * method and rejects null.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.login.internal.LoginApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.login.injection.LoginRepositoryModule.LoginRetrofitBuilder")
@DaggerGenerated
public final class LoginRepositoryModule_ProvidesLoginApiServiceFactory implements Factory<LoginApiService> {
  public final LoginRepositoryModule module;

  /**
   * Named for Retrofit but carries a Retrofit.Builder, so the module method receives a builder
   * rather than a built Retrofit.
   */
  public final Provider<Retrofit.Builder> retrofitProvider;

  public LoginRepositoryModule_ProvidesLoginApiServiceFactory(LoginRepositoryModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    return providesLoginApiService(module, retrofitProvider.get());
  }

  public static LoginRepositoryModule_ProvidesLoginApiServiceFactory create(
      LoginRepositoryModule module, Provider<Retrofit.Builder> retrofitProvider) {
    return new LoginRepositoryModule_ProvidesLoginApiServiceFactory(module, retrofitProvider);
  }

  public static LoginApiService providesLoginApiService(LoginRepositoryModule instance,
      Retrofit.Builder retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApiService(retrofit));
  }
}
