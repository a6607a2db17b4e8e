/*
 * Wraps KbisPickerModule.provideMimeType as a Dagger Factory for MimeTypeMap. Each get() calls the
 * module's no-argument method and returns its result, throwing a NullPointerException if that
 * result is null. The factory needs no dependency besides the module and stores no map.
 */
package com.fenlelia.libraries.kbishandler.di;

import android.webkit.MimeTypeMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerModule_ProvideMimeTypeFactory implements Factory<MimeTypeMap> {
  public final KbisPickerModule module;

  public KbisPickerModule_ProvideMimeTypeFactory(KbisPickerModule module) {
    this.module = module;
  }

  @Override
  public MimeTypeMap get() {
    return provideMimeType(module);
  }

  public static KbisPickerModule_ProvideMimeTypeFactory create(KbisPickerModule module) {
    return new KbisPickerModule_ProvideMimeTypeFactory(module);
  }

  // Static variant for callers that hold the module directly, with the same null check.
  public static MimeTypeMap provideMimeType(KbisPickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMimeType());
  }
}
