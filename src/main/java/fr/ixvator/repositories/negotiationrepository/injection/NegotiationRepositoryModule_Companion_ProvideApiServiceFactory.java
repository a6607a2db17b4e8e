/*
 * Supplies the negotiation ApiService. get() pulls a Retrofit from the stored provider and hands
 * it to the static provideApiService, which forwards to the companion method of
 * NegotiationRepositoryModule. No scope is recorded, so each get() call asks the module again.
 */
package fr.ixvator.repositories.negotiationrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.negotiationrepository.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata(
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
)
@DaggerGenerated
public final class NegotiationRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NegotiationRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NegotiationRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NegotiationRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(NegotiationRepositoryModule.Companion.provideApiService(retrofit));
  }
}
