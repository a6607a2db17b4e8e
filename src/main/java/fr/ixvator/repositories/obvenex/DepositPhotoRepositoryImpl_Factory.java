/*
 * Builds DepositPhotoRepositoryImpl from a CompressedImageFileProvider and a
 * MultiplePartImageFileUploader. There are no qualifiers, so the plain bindings of those types are
 * used. Each get() asks both providers in turn and constructs a new repository; the factory keeps
 * nothing between calls.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositPhotoRepositoryImpl_Factory implements Factory<DepositPhotoRepositoryImpl> {
  /**
   * This field holds a Provider that wraps the file provider, not the file provider itself; get()
   * must call its get() to obtain the instance.
   */
  public final Provider<CompressedImageFileProvider> compressedImageFileProvider;

  public final Provider<MultiplePartImageFileUploader> multiplePartImageFileUploaderProvider;

  public DepositPhotoRepositoryImpl_Factory(
      Provider<CompressedImageFileProvider> compressedImageFileProvider,
      Provider<MultiplePartImageFileUploader> multiplePartImageFileUploaderProvider) {
    this.compressedImageFileProvider = compressedImageFileProvider;
    this.multiplePartImageFileUploaderProvider = multiplePartImageFileUploaderProvider;
  }

  @Override
  public DepositPhotoRepositoryImpl get() {
    return newInstance(compressedImageFileProvider.get(), multiplePartImageFileUploaderProvider.get());
  }

  public static DepositPhotoRepositoryImpl_Factory create(
      Provider<CompressedImageFileProvider> compressedImageFileProvider,
      Provider<MultiplePartImageFileUploader> multiplePartImageFileUploaderProvider) {
    return new DepositPhotoRepositoryImpl_Factory(compressedImageFileProvider, multiplePartImageFileUploaderProvider);
  }

  public static DepositPhotoRepositoryImpl newInstance(
      CompressedImageFileProvider compressedImageFileProvider,
      MultiplePartImageFileUploader multiplePartImageFileUploader) {
    // The compressed image source goes first and the uploader second, matching the constructor's
    // parameter order.
    return new DepositPhotoRepositoryImpl(compressedImageFileProvider, multiplePartImageFileUploader);
  }
}
