/*
 * Dagger factory that builds a PictureGalleryPresenter from a provided TealiumTagger. get asks the
 * provider for a tagger and constructs a new presenter on each call, and create and
 * newPictureGalleryPresenter are static entry points to those same two steps.
 */
package fr.ixvator.picturegallery.activities;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PictureGalleryPresenter_Factory implements Factory<PictureGalleryPresenter> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public PictureGalleryPresenter_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public PictureGalleryPresenter get() {
    return newPictureGalleryPresenter(tealiumTaggerProvider.get());
  }

  public static PictureGalleryPresenter_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new PictureGalleryPresenter_Factory(tealiumTaggerProvider);
  }

  public static PictureGalleryPresenter newPictureGalleryPresenter(TealiumTagger tealiumTagger) {
    return new PictureGalleryPresenter(tealiumTagger);
  }
}
