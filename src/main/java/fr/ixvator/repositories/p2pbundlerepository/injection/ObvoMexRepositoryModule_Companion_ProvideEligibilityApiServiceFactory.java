/*
 * Dagger factory that creates BundleEligibilityApiService, one of the three API services
 * ObvoMexRepositoryImpl_Factory passes to the repository. get() reads a Retrofit from the
 * RetrofitQualifier-qualified provider and forwards it to the static provideEligibilityApiService,
 * which calls the companion module method.
 */
package fr.ixvator.repositories.p2pbundlerepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.p2pbundlerepository.eligibility.BundleEligibilityApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class ObvoMexRepositoryModule_Companion_ProvideEligibilityApiServiceFactory implements Factory<BundleEligibilityApiService> {
  /**
   * Held as a provider so the Retrofit is requested on each get() call, not when the factory is
   * created.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ObvoMexRepositoryModule_Companion_ProvideEligibilityApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BundleEligibilityApiService get() {
    return provideEligibilityApiService(retrofitProvider.get());
  }

  public static ObvoMexRepositoryModule_Companion_ProvideEligibilityApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ObvoMexRepositoryModule_Companion_ProvideEligibilityApiServiceFactory(retrofitProvider);
  }

  public static BundleEligibilityApiService provideEligibilityApiService(Retrofit retrofit) {
    // Null from the companion method is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(ObvoMexRepositoryModule.Companion.provideEligibilityApiService(retrofit));
  }
}
