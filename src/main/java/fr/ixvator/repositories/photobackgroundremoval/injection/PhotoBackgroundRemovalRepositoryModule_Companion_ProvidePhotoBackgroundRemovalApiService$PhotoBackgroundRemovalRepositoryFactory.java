/*
 * Supplies the PhotoBackgroundRemovalApiService from
 * PhotoBackgroundRemovalRepositoryModule.Companion to Dagger. create stores a Provider of
 * Retrofit. get resolves a Retrofit on each call and passes it to the static provider method,
 * which invokes the module method and null-checks its result.
 */
package fr.ixvator.repositories.photobackgroundremoval.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.photobackgroundremoval.internal.PhotoBackgroundRemovalApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Empty scope metadata marks the binding as unscoped. The qualifier metadata lists
 * RetrofitQualifier as the qualifier this binding uses.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class PhotoBackgroundRemovalRepositoryModule_Companion_ProvidePhotoBackgroundRemovalApiService$PhotoBackgroundRemovalRepositoryFactory implements Factory<PhotoBackgroundRemovalApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PhotoBackgroundRemovalRepositoryModule_Companion_ProvidePhotoBackgroundRemovalApiService$PhotoBackgroundRemovalRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoBackgroundRemovalApiService get() {
    // Nothing is cached. Each call asks the Retrofit provider again before delegating.
    return providePhotoBackgroundRemovalApiService$PhotoBackgroundRemovalRepository(retrofitProvider.get());
  }

  public static PhotoBackgroundRemovalRepositoryModule_Companion_ProvidePhotoBackgroundRemovalApiService$PhotoBackgroundRemovalRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PhotoBackgroundRemovalRepositoryModule_Companion_ProvidePhotoBackgroundRemovalApiService$PhotoBackgroundRemovalRepositoryFactory(retrofitProvider);
  }

  public static PhotoBackgroundRemovalApiService providePhotoBackgroundRemovalApiService$PhotoBackgroundRemovalRepository(
      Retrofit retrofit) {
    // The module method is called by its full name, including the
    // $PhotoBackgroundRemovalRepository suffix, so renaming the Companion method breaks this call.
    // A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhotoBackgroundRemovalRepositoryModule.Companion.providePhotoBackgroundRemovalApiService$PhotoBackgroundRemovalRepository(retrofit));
  }
}
