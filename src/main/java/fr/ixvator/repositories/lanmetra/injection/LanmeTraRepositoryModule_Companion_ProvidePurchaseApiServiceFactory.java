/*
 * Exposes a PurchaseApiService binding: a Retrofit from the provider is passed to
 * LanmeTraRepositoryModule.Companion.providePurchaseApiService, and the result becomes the
 * injected service. Its qualifier metadata carries the RetrofitQualifier name.
 */
package fr.ixvator.repositories.lanmetra.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.PurchaseApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class LanmeTraRepositoryModule_Companion_ProvidePurchaseApiServiceFactory implements Factory<PurchaseApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LanmeTraRepositoryModule_Companion_ProvidePurchaseApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseApiService get() {
    // Nothing is cached, so every get() reads Retrofit again and repeats the module call.
    return providePurchaseApiService(retrofitProvider.get());
  }

  public static LanmeTraRepositoryModule_Companion_ProvidePurchaseApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LanmeTraRepositoryModule_Companion_ProvidePurchaseApiServiceFactory(retrofitProvider);
  }

  public static PurchaseApiService providePurchaseApiService(Retrofit retrofit) {
    // A null from the module method triggers a NullPointerException here, instead of being handed
    // to consumers such as PurchaseRepositoryImpl_Factory.
    return Preconditions.checkNotNullFromProvides(LanmeTraRepositoryModule.Companion.providePurchaseApiService(retrofit));
  }
}
