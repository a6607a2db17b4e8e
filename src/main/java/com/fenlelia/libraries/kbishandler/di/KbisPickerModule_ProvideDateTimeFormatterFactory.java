/*
 * Provides the DateTimeFormatter qualified as KbisPickerModule.DateTimeFormatter by calling the
 * module's no-argument provideDateTimeFormatter on each get(), with no stored instance. The
 * formatter it returns is what ProvideDateProviderFactory consumes through its dtfProvider.
 */
package com.fenlelia.libraries.kbishandler.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.format.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata("com.fenlelia.libraries.kbishandler.di.KbisPickerModule.DateTimeFormatter")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  public final KbisPickerModule module;

  public KbisPickerModule_ProvideDateTimeFormatterFactory(KbisPickerModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(module);
  }

  public static KbisPickerModule_ProvideDateTimeFormatterFactory create(KbisPickerModule module) {
    return new KbisPickerModule_ProvideDateTimeFormatterFactory(module);
  }

  // A null return from the module triggers a NullPointerException here, so consumers never receive
  // a null formatter.
  public static DateTimeFormatter provideDateTimeFormatter(KbisPickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
  }
}
