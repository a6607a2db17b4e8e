/*
 * Yields a String from KbisPickerModule.provideDateProvider, fed with a DateTimeFormatter taken
 * from dtfProvider on each get(). Nothing is stored, so the module method runs again on every
 * call, using whatever formatter the provider returns at that moment.
 */
package com.fenlelia.libraries.kbishandler.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

/**
 * DateFormatProvider tags the String this factory supplies, and the
 * KbisPickerModule.DateTimeFormatter qualifier selects the formatter binding it consumes, the one
 * ProvideDateTimeFormatterFactory supplies.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.fenlelia.libraries.kbishandler.di.DateFormatProvider",
    "com.fenlelia.libraries.kbishandler.di.KbisPickerModule.DateTimeFormatter"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerModule_ProvideDateProviderFactory implements Factory<String> {
  public final KbisPickerModule module;

  public final Provider<DateTimeFormatter> dtfProvider;

  public KbisPickerModule_ProvideDateProviderFactory(KbisPickerModule module,
      Provider<DateTimeFormatter> dtfProvider) {
    this.module = module;
    this.dtfProvider = dtfProvider;
  }

  @Override
  public String get() {
    return provideDateProvider(module, dtfProvider.get());
  }

  public static KbisPickerModule_ProvideDateProviderFactory create(KbisPickerModule module,
      Provider<DateTimeFormatter> dtfProvider) {
    return new KbisPickerModule_ProvideDateProviderFactory(module, dtfProvider);
  }

  public static String provideDateProvider(KbisPickerModule instance, DateTimeFormatter dtf) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateProvider(dtf));
  }
}
