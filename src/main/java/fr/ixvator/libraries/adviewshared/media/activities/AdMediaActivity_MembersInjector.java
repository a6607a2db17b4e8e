/*
 * Injects the gallery navigator into AdMediaActivity. The provider passed to the constructor or to
 * create is asked for a value on each injectMembers call. injectGalleryNavigator then writes that
 * value into the activity's field.
 */
package fr.ixvator.libraries.adviewshared.media.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.picturegallery.PictureGalleryNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdMediaActivity_MembersInjector implements MembersInjector<AdMediaActivity> {
  public final Provider<PictureGalleryNavigator> galleryNavigatorProvider;

  public AdMediaActivity_MembersInjector(
      Provider<PictureGalleryNavigator> galleryNavigatorProvider) {
    this.galleryNavigatorProvider = galleryNavigatorProvider;
  }

  public static MembersInjector<AdMediaActivity> create(
      Provider<PictureGalleryNavigator> galleryNavigatorProvider) {
    return new AdMediaActivity_MembersInjector(galleryNavigatorProvider);
}

@Override
public void injectMembers(AdMediaActivity instance) {
  // A fresh get runs for each injection, so two activities share one navigator only if the
  // provider returns a shared instance.
  injectGalleryNavigator(instance, galleryNavigatorProvider.get());
}

@InjectedFieldSignature("fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity.galleryNavigator")
public static void injectGalleryNavigator(AdMediaActivity instance,
    PictureGalleryNavigator galleryNavigator) {
  // A direct field assignment with no check. It can be called alone to set the navigator without
  // going through a provider.
  instance.galleryNavigator = galleryNavigator;
}
}
