/*
 * Adapts AdMediaPicturesViewModel_Factory to the AdMediaPicturesViewModel.Factory interface, so
 * callers can create the view model with per-screen arguments. create passes every argument
 * straight to the delegate's get, which adds the SavedStateHandle. Both static methods wrap one
 * new adapter in an InstanceFactory, so the provider they return hands back that same adapter on
 * every get.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class AdMediaPicturesViewModel_Factory_Impl implements AdMediaPicturesViewModel.Factory {
  public final AdMediaPicturesViewModel_Factory delegateFactory;

  public AdMediaPicturesViewModel_Factory_Impl(AdMediaPicturesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdMediaPicturesViewModel create(List<String> pictureUrls, String adId, String listId,
      int position) {
    return delegateFactory.get(pictureUrls, adId, listId, position);
  }

  public static Provider<AdMediaPicturesViewModel.Factory> create(
      AdMediaPicturesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdMediaPicturesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the static create, but typed as Dagger's own Provider interface
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<AdMediaPicturesViewModel.Factory> createFactoryProvider(
      AdMediaPicturesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdMediaPicturesViewModel_Factory_Impl(delegateFactory));
  }
}
