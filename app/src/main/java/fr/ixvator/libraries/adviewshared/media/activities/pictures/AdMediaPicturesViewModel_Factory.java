/*
 * Builds AdMediaPicturesViewModel instances. The SavedStateHandle comes from an injected Provider,
 * while the picture URLs, ad id, list id and position are supplied on each call. create wraps a
 * provider into a factory, get asks that provider for a handle, and newInstance passes all five
 * values unchanged to the view model constructor.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdMediaPicturesViewModel_Factory {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AdMediaPicturesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public AdMediaPicturesViewModel get(List<String> pictureUrls, String adId, String listId,
      int position) {
    // The provider is asked again on every call, and no handle is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), pictureUrls, adId, listId, position);
  }

  public static AdMediaPicturesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AdMediaPicturesViewModel_Factory(savedStateHandleProvider);
  }

  public static AdMediaPicturesViewModel newInstance(SavedStateHandle savedStateHandle,
      List<String> pictureUrls, String adId, String listId, int position) {
    return new AdMediaPicturesViewModel(savedStateHandle, pictureUrls, adId, listId, position);
  }
}
