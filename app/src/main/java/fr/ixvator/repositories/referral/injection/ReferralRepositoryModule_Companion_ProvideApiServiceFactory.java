/*
 * Supplies ReferralApiService instances by resolving a Retrofit from its provider, handing it to
 * the module companion's provideApiService and rejecting a null result. create() and the
 * constructor only store the provider, so nothing is resolved until get() runs.
 */
package fr.ixvator.repositories.referral.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.referral.ReferralApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class ReferralRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<ReferralApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ReferralRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ReferralRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReferralRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ReferralApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a missing service fails here instead of at the first place it is used.
    return Preconditions.checkNotNullFromProvides(ReferralRepositoryModule.Companion.provideApiService(retrofit));
  }
}
