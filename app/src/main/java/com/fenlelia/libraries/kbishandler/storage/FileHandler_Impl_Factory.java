/*
 * Builds FileHandler.Impl from six dependencies: a MimeTypeMap, a cached directory File, a date
 * format String, the application Context and two coroutine dispatchers. Several of these types are
 * plain and widely bound, so the qualifiers listed in @QualifierMetadata are what pick the
 * intended values from the graph. get() resolves all six providers in constructor order and hands
 * them to newInstance(), which is also the entry point when the values are already at hand.
 */
package com.fenlelia.libraries.kbishandler.storage;

import android.content.Context;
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
    "com.fenlelia.libraries.kbishandler.di.DateFormatProvider",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileHandler_Impl_Factory implements Factory<FileHandler.Impl> {
  public final Provider<MimeTypeMap> mimeTypeMapProvider;

  public final Provider<File> cachedDirectoryProvider;

  public final Provider<String> dateFormatProvider;

  public final Provider<Context> applicationContextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // This has the same type as ioDispatcherProvider, and only its qualifier tells the two apart.
  // Swapping them in a constructor call would still compile and would hand each dispatcher to the
  // other's parameter.
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public FileHandler_Impl_Factory(Provider<MimeTypeMap> mimeTypeMapProvider,
      Provider<File> cachedDirectoryProvider, Provider<String> dateFormatProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.mimeTypeMapProvider = mimeTypeMapProvider;
    this.cachedDirectoryProvider = cachedDirectoryProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public FileHandler.Impl get() {
    // Each provider is invoked once per get(), so each FileHandler.Impl receives whatever
    // instances those bindings hand out at that moment.
    return newInstance(mimeTypeMapProvider.get(), cachedDirectoryProvider.get(), dateFormatProvider.get(), applicationContextProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static FileHandler_Impl_Factory create(Provider<MimeTypeMap> mimeTypeMapProvider,
      Provider<File> cachedDirectoryProvider, Provider<String> dateFormatProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new FileHandler_Impl_Factory(mimeTypeMapProvider, cachedDirectoryProvider, dateFormatProvider, applicationContextProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  // Parameter order must match the Impl constructor exactly. Mixing up ioDispatcher and
  // defaultDispatcher, both CoroutineDispatcher, gives no type error.
  public static FileHandler.Impl newInstance(MimeTypeMap mimeTypeMap, File cachedDirectory,
      String dateFormat, Context applicationContext, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new FileHandler.Impl(mimeTypeMap, cachedDirectory, dateFormat, applicationContext, ioDispatcher, defaultDispatcher);
  }
}
