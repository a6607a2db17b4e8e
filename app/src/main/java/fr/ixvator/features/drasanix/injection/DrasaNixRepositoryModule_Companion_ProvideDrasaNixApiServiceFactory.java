/*
 * Exposes DrasaNixApiService to Dagger by handing a Retrofit instance to the companion provider
 * method of DrasaNixRepositoryModule. The Retrofit dependency carries the RetrofitQualifier named
 * in the metadata, so it comes from that qualified binding.
 */
package fr.ixvator.features.drasanix.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.drasanix.repository.DrasaNixApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrasaNixRepositoryModule_Companion_ProvideDrasaNixApiServiceFactory implements Factory<DrasaNixApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DrasaNixRepositoryModule_Companion_ProvideDrasaNixApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrasaNixApiService get() {
    // Each call resolves Retrofit again and runs the module method again, so any reuse of the
    // service must come from a scope outside this factory.
    return provideDrasaNixApiService(retrofitProvider.get());
  }

  public static DrasaNixRepositoryModule_Companion_ProvideDrasaNixApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DrasaNixRepositoryModule_Companion_ProvideDrasaNixApiServiceFactory(retrofitProvider);
  }

  public static DrasaNixApiService provideDrasaNixApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DrasaNixRepositoryModule.Companion.provideDrasaNixApiService(retrofit));
  }
}
