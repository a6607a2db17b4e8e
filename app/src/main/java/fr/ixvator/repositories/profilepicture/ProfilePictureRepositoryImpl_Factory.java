/*
 * Builds ProfilePictureRepositoryImpl objects: get() resolves a ProfilePictureService from
 * apiServiceProvider and passes it through newInstance to the constructor, and create simply wraps
 * that provider.
 */
package fr.ixvator.repositories.profilepicture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.profilepicture.network.ProfilePictureService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfilePictureRepositoryImpl_Factory implements Factory<ProfilePictureRepositoryImpl> {
  public final Provider<ProfilePictureService> apiServiceProvider;

  public ProfilePictureRepositoryImpl_Factory(
      Provider<ProfilePictureService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfilePictureRepositoryImpl get() {
    // The service is fetched on every call and no repository is kept, so two get() calls give two
    // separate repositories.
    return newInstance(apiServiceProvider.get());
  }

  public static ProfilePictureRepositoryImpl_Factory create(
      Provider<ProfilePictureService> apiServiceProvider) {
    return new ProfilePictureRepositoryImpl_Factory(apiServiceProvider);
  }

  // Takes an already resolved service and needs no provider.
  public static ProfilePictureRepositoryImpl newInstance(ProfilePictureService apiService) {
    return new ProfilePictureRepositoryImpl(apiService);
  }
}
