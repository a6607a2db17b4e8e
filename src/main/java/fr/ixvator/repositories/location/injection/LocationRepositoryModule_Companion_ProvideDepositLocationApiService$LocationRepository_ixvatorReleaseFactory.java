/*
 * Supplies LocationApiService for Dagger by handing a Retrofit instance to the provider method on
 * the companion object of LocationRepositoryModule. get() resolves the Retrofit provider on each
 * call and delegates to the static method, which rejects a null result before returning it.
 */
package fr.ixvator.repositories.location.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.location.LocationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class LocationRepositoryModule_Companion_ProvideDepositLocationApiService$LocationRepository_ixvatorReleaseFactory implements Factory<LocationApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LocationRepositoryModule_Companion_ProvideDepositLocationApiService$LocationRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApiService get() {
    // A new Retrofit lookup happens on every call; whether it is the same instance depends on how
    // the supplied provider is scoped.
    return provideDepositLocationApiService$LocationRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static LocationRepositoryModule_Companion_ProvideDepositLocationApiService$LocationRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationRepositoryModule_Companion_ProvideDepositLocationApiService$LocationRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static LocationApiService provideDepositLocationApiService$LocationRepository_ixvatorRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing service fails here rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(LocationRepositoryModule.Companion.provideDepositLocationApiService$LocationRepository_ixvatorRelease(retrofit));
  }
}
