/*
 * Provides the AdVariantsApiService binding by resolving a Retrofit instance and delegating to
 * AdVariantsRepositoryModule.Companion.provideApiService. The metadata marks the binding as
 * Singleton-scoped and records the UnauthenticatedWithKotlinSerialization qualifier tied to it.
 * The factory itself still calls the module method on every get, so any single-instance caching
 * has to happen outside this class.
 */
package fr.ixvator.libraries.advariants.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.advariants.repository.AdVariantsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.UnauthenticatedWithKotlinSerialization")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdVariantsRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<AdVariantsApiService> {
  // Holds the Retrofit Provider, which is not asked for a value until get runs.
  private final Provider<Retrofit> retrofitProvider;

  public AdVariantsRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdVariantsApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AdVariantsRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdVariantsRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static AdVariantsApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches anything that depends on it.
    return Preconditions.checkNotNullFromProvides(AdVariantsRepositoryModule.Companion.provideApiService(retrofit));
  }
}
