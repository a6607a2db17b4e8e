/*
 * Builds UriHandler.Impl from a MimeTypeMap, a ContentResolver, a cached directory File and an I/O
 * coroutine dispatcher. The File and the dispatcher come through qualified bindings named in
 * @QualifierMetadata, while MimeTypeMap and ContentResolver are matched by type alone. get()
 * resolves the four providers in order and delegates to newInstance(), which calls the Impl
 * constructor with the same argument order.
 */
package com.fenlelia.libraries.kbishandler.storage;

import android.content.ContentResolver;
import android.webkit.MimeTypeMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.fenlelia.libraries.kbishandler.di.CachedDirectory",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UriHandler_Impl_Factory implements Factory<UriHandler.Impl> {
  public final Provider<MimeTypeMap> mimeTypeMapProvider;

  public final Provider<ContentResolver> contentResolverProvider;

  // This is bound under the CachedDirectory qualifier, the same one FileHandler_Impl_Factory
  // lists. Both handlers can therefore receive the same directory if that binding returns one
  // instance.
  public final Provider<File> cachedDirectoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UriHandler_Impl_Factory(Provider<MimeTypeMap> mimeTypeMapProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<File> cachedDirectoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mimeTypeMapProvider = mimeTypeMapProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.cachedDirectoryProvider = cachedDirectoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UriHandler.Impl get() {
    // No instance is kept between calls, so every get() yields a new Impl.
    return newInstance(mimeTypeMapProvider.get(), contentResolverProvider.get(), cachedDirectoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UriHandler_Impl_Factory create(Provider<MimeTypeMap> mimeTypeMapProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<File> cachedDirectoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UriHandler_Impl_Factory(mimeTypeMapProvider, contentResolverProvider, cachedDirectoryProvider, ioDispatcherProvider);
  }

  public static UriHandler.Impl newInstance(MimeTypeMap mimeTypeMap,
      ContentResolver contentResolver, File cachedDirectory, CoroutineDispatcher ioDispatcher) {
    return new UriHandler.Impl(mimeTypeMap, contentResolver, cachedDirectory, ioDispatcher);
  }
}
