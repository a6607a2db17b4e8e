/*
 * Supplies the nested type KYCApiService.Authenticated to Dagger, obtained from
 * ApiServicesModule.provideLocationSuggestionsApiSevice with a Retrofit from the injected
 * provider. The constructor only stores both references.
 */
package fr.ixvator.repositories.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.kyc.KYCApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServicesModule_ProvideLocationSuggestionsApiSeviceFactory implements Factory<KYCApiService.Authenticated> {
  private final ApiServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServicesModule_ProvideLocationSuggestionsApiSeviceFactory(ApiServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the Retrofit anew and repeats the module call, because nothing is cached in
   * this class.
   */
  @Override
  public KYCApiService.Authenticated get() {
    return proxyProvideLocationSuggestionsApiSevice(module, retrofitProvider.get());
  }

  public static ApiServicesModule_ProvideLocationSuggestionsApiSeviceFactory create(
      ApiServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServicesModule_ProvideLocationSuggestionsApiSeviceFactory(module, retrofitProvider);
  }

  public static KYCApiService.Authenticated proxyProvideLocationSuggestionsApiSevice(
      ApiServicesModule instance, Retrofit retrofit) {
    // A null from provideLocationSuggestionsApiSevice raises NullPointerException with the message
    // shown, so the requester never receives null.
    return Preconditions.checkNotNull(instance.provideLocationSuggestionsApiSevice(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
