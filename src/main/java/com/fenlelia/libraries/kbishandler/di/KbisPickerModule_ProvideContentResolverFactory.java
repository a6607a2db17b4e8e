/*
 * Serves a ContentResolver through KbisPickerModule.provideContentResolver. get() obtains the
 * application Context from the stored provider and passes it to the module. It returns the result
 * only after checkNotNullFromProvides has turned a null into a NullPointerException. The factory
 * holds no resolver of its own, so every call goes back to the module.
 */
package com.fenlelia.libraries.kbishandler.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public final KbisPickerModule module;

  public final Provider<Context> applicationContextProvider;

  public KbisPickerModule_ProvideContentResolverFactory(KbisPickerModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationContextProvider.get());
  }

  public static KbisPickerModule_ProvideContentResolverFactory create(KbisPickerModule module,
      Provider<Context> applicationContextProvider) {
    return new KbisPickerModule_ProvideContentResolverFactory(module, applicationContextProvider);
  }

  // Static form used when the caller already has the module and a Context; it performs the same
  // null check as get().
  public static ContentResolver provideContentResolver(KbisPickerModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(applicationContext));
  }
}
