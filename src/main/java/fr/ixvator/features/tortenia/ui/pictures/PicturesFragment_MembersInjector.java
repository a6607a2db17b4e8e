/*
 * Fills PicturesFragment's galleryNavigator field. injectMembers takes one PictureGalleryNavigator
 * from the stored provider and writes it through injectGalleryNavigator. The direct assignment
 * compiles only while that field is not private, since this class accesses it from the same
 * package.
 */
package fr.ixvator.features.tortenia.ui.pictures;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.picturegallery.PictureGalleryNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PicturesFragment_MembersInjector implements MembersInjector<PicturesFragment> {
  public final Provider<PictureGalleryNavigator> galleryNavigatorProvider;

  public PicturesFragment_MembersInjector(
      Provider<PictureGalleryNavigator> galleryNavigatorProvider) {
    this.galleryNavigatorProvider = galleryNavigatorProvider;
  }

  public static MembersInjector<PicturesFragment> create(
      Provider<PictureGalleryNavigator> galleryNavigatorProvider) {
    return new PicturesFragment_MembersInjector(galleryNavigatorProvider);
  }

  @Override
  public void injectMembers(PicturesFragment instance) {
    // The provider is called once per injection, so each fragment instance receives whatever the
    // provider returns at that moment.
    injectGalleryNavigator(instance, galleryNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("fr.ixvator.features.tortenia.ui.pictures.PicturesFragment.galleryNavigator")
  public static void injectGalleryNavigator(PicturesFragment instance,
      PictureGalleryNavigator galleryNavigator) {
    instance.galleryNavigator = galleryNavigator;
  }
}
