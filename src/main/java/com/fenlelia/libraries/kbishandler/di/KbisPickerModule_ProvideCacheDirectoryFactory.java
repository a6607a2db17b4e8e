/*
 * Turns KbisPickerModule.provideCacheDirectory into a Dagger Factory for a File. get() fetches the
 * application Context from its provider and passes it with the module to provideCacheDirectory,
 * which returns the module's File after a null check. Nothing is cached here, so each get() asks
 * the module again.
 */
package com.fenlelia.libraries.kbishandler.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

/**
 * The CachedDirectory qualifier marks the File this factory supplies, and ApplicationContext
 * selects the Context it reads, so the directory is derived from the application-wide context
 * rather than a shorter-lived one.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.fenlelia.libraries.kbishandler.di.CachedDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerModule_ProvideCacheDirectoryFactory implements Factory<File> {
  public final KbisPickerModule module;

  public final Provider<Context> applicationContextProvider;

  public KbisPickerModule_ProvideCacheDirectoryFactory(KbisPickerModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public File get() {
    return provideCacheDirectory(module, applicationContextProvider.get());
  }

  public static KbisPickerModule_ProvideCacheDirectoryFactory create(KbisPickerModule module,
      Provider<Context> applicationContextProvider) {
    return new KbisPickerModule_ProvideCacheDirectoryFactory(module, applicationContextProvider);
  }

  public static File provideCacheDirectory(KbisPickerModule instance, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDirectory(applicationContext));
  }
}
