/*
 * Builds AdUriProvider objects from two inputs, a pictures directory File and the application
 * Context, each taken from its own Provider. create() only wraps the providers. Each later get()
 * asks both providers again and hands the results to newInstance(), which calls the constructor.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.common.android.injection.PicturesDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AdUriProvider_Factory implements Factory<AdUriProvider> {
  public final Provider<File> picturesDirectoryProvider;

  public final Provider<Context> applicationContextProvider;

  public AdUriProvider_Factory(Provider<File> picturesDirectoryProvider,
      Provider<Context> applicationContextProvider) {
    this.picturesDirectoryProvider = picturesDirectoryProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AdUriProvider get() {
    // The pictures directory is fetched before the context, matching the parameter order of the
    // AdUriProvider constructor.
    return newInstance(picturesDirectoryProvider.get(), applicationContextProvider.get());
  }

  public static AdUriProvider_Factory create(Provider<File> picturesDirectoryProvider,
      Provider<Context> applicationContextProvider) {
    return new AdUriProvider_Factory(picturesDirectoryProvider, applicationContextProvider);
  }

  // Lets a caller build an AdUriProvider from plain values without Provider wrappers.
  public static AdUriProvider newInstance(File picturesDirectory, Context applicationContext) {
    return new AdUriProvider(picturesDirectory, applicationContext);
  }
}
