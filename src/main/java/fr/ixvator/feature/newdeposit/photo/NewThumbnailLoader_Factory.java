/*
 * Builds a NewThumbnailLoader around an Android Context taken from a provider. The provider is
 * resolved on every get call, so each call yields a new loader. newNewThumbnailLoader does the
 * same from a Context the caller already holds.
 */
package fr.ixvator.feature.newdeposit.photo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewThumbnailLoader_Factory implements Factory<NewThumbnailLoader> {
  private final Provider<Context> applicationContextProvider;

  public NewThumbnailLoader_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NewThumbnailLoader get() {
    // No caching happens here, so two get calls give two separate loaders.
    return new NewThumbnailLoader(applicationContextProvider.get());
  }

  public static NewThumbnailLoader_Factory create(
      Provider<Context> applicationContextProvider) {
    return new NewThumbnailLoader_Factory(applicationContextProvider);
  }

  public static NewThumbnailLoader newNewThumbnailLoader(Context applicationContext) {
    return new NewThumbnailLoader(applicationContext);
  }
}
