/*
 * Creates the ForgotPasswordApiService for injection from a Retrofit.Builder that carries the
 * ForgotPasswordRetrofitBuilder qualifier. That builder comes from the Retrofit-builder factory in
 * this package, which in turn takes the client-builder factory's output. Resolving this service
 * therefore pulls the whole chain: client builder, then Retrofit builder, then service. The module
 * method creates the service; this class only resolves its input and checks the result.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.forgotpassword.internal.ForgotPasswordApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.forgotpassword.internal.injection.ForgotPasswordModule.ForgotPasswordRetrofitBuilder")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ForgotPasswordModule_ProvideForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory implements Factory<ForgotPasswordApiService> {
  public final ForgotPasswordModule module;

  public final Provider<Retrofit.Builder> retrofitProvider;

  public ForgotPasswordModule_ProvideForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory(
      ForgotPasswordModule module, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    // A builder is fetched from the provider on every call, and the module method's result is
    // null-checked, throwing a NullPointerException when it is null.
    return provideForgotPasswordApiService$ForgotPasswordRepository_ixvatorRelease(module, retrofitProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory create(
      ForgotPasswordModule module, Provider<Retrofit.Builder> retrofitProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordApiService$ForgotPasswordRepository_ixvatorReleaseFactory(module, retrofitProvider);
  }

  public static ForgotPasswordApiService provideForgotPasswordApiService$ForgotPasswordRepository_ixvatorRelease(
      ForgotPasswordModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordApiService$ForgotPasswordRepository_ixvatorRelease(retrofit));
  }
}
