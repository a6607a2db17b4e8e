/*
 * Fills the remoteConfigRepository field of a PictureGalleryItemFragment from a Dagger provider.
 * The provider is stored at construction. injectMembers reads it once per call and passes the
 * result to the static setter, which component code can also call directly with a repository it
 * already holds.
 */
package fr.ixvator.features.picturegallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PictureGalleryItemFragment_MembersInjector implements MembersInjector<PictureGalleryItemFragment> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PictureGalleryItemFragment_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<PictureGalleryItemFragment> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PictureGalleryItemFragment_MembersInjector(remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(PictureGalleryItemFragment instance) {
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.picturegallery.PictureGalleryItemFragment.remoteConfigRepository")
  public static void injectRemoteConfigRepository(PictureGalleryItemFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    // This is a direct field assignment, so the field must be accessible from this package, and it
    // is overwritten if injection runs again.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
