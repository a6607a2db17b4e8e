/*
 * Builds PhotoBackgroundRemovalRepositoryImpl for Dagger. The component hands create a Provider of
 * PhotoBackgroundRemovalApiService. get resolves a service from it and passes it to newInstance,
 * which calls the repository constructor. newInstance can also be used directly when a service is
 * already at hand.
 */
package fr.ixvator.repositories.photobackgroundremoval.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoBackgroundRemovalRepositoryImpl_Factory implements Factory<PhotoBackgroundRemovalRepositoryImpl> {
  public final Provider<PhotoBackgroundRemovalApiService> photoBackgroundRemovalApiServiceProvider;

  public PhotoBackgroundRemovalRepositoryImpl_Factory(
      Provider<PhotoBackgroundRemovalApiService> photoBackgroundRemovalApiServiceProvider) {
    this.photoBackgroundRemovalApiServiceProvider = photoBackgroundRemovalApiServiceProvider;
  }

  @Override
  public PhotoBackgroundRemovalRepositoryImpl get() {
    // The service lookup happens at call time, and the factory keeps no instance, so every get
    // returns a new repository.
    return newInstance(photoBackgroundRemovalApiServiceProvider.get());
  }

  public static PhotoBackgroundRemovalRepositoryImpl_Factory create(
      Provider<PhotoBackgroundRemovalApiService> photoBackgroundRemovalApiServiceProvider) {
    return new PhotoBackgroundRemovalRepositoryImpl_Factory(photoBackgroundRemovalApiServiceProvider);
  }

  public static PhotoBackgroundRemovalRepositoryImpl newInstance(
      PhotoBackgroundRemovalApiService photoBackgroundRemovalApiService) {
    // The service is passed straight to the constructor without a null check here.
    return new PhotoBackgroundRemovalRepositoryImpl(photoBackgroundRemovalApiService);
  }
}
