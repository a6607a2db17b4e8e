/*
 * Dagger factory for BundleListApiService, the list service consumed by
 * ObvoMexRepositoryImpl_Factory: the stored Retrofit provider is read inside get() and the result
 * goes through provideListApiService to the companion module method.
 */
package fr.ixvator.repositories.p2pbundlerepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.p2pbundlerepository.bundlelist.BundleListApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * With no scope recorded, repeated get() calls do not cache: each one runs the module method and
 * may return a distinct service object.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class ObvoMexRepositoryModule_Companion_ProvideListApiServiceFactory implements Factory<BundleListApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ObvoMexRepositoryModule_Companion_ProvideListApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BundleListApiService get() {
    return provideListApiService(retrofitProvider.get());
  }

  public static ObvoMexRepositoryModule_Companion_ProvideListApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ObvoMexRepositoryModule_Companion_ProvideListApiServiceFactory(retrofitProvider);
  }

  public static BundleListApiService provideListApiService(Retrofit retrofit) {
    // The non-null check makes a null module result fail at injection time.
    return Preconditions.checkNotNullFromProvides(ObvoMexRepositoryModule.Companion.provideListApiService(retrofit));
  }
}
