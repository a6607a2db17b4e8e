/*
 * Supplies the GmsDocumentScanner bound under the GmsDocumentScanningClient qualifier by calling
 * KbisPickerModule.providesGmsDocumentScanning on each get(). The factory needs only the module
 * and keeps no scanner, so each call yields whatever the module method returns at that time.
 */
package com.fenlelia.libraries.kbishandler.di;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.fenlelia.libraries.kbishandler.di.GmsDocumentScanningClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerModule_ProvidesGmsDocumentScanningFactory implements Factory<GmsDocumentScanner> {
  public final KbisPickerModule module;

  public KbisPickerModule_ProvidesGmsDocumentScanningFactory(KbisPickerModule module) {
    this.module = module;
  }

  @Override
  public GmsDocumentScanner get() {
    return providesGmsDocumentScanning(module);
  }

  public static KbisPickerModule_ProvidesGmsDocumentScanningFactory create(KbisPickerModule module) {
    return new KbisPickerModule_ProvidesGmsDocumentScanningFactory(module);
  }

  // A null scanner from the module is turned into a NullPointerException here rather than being
  // injected.
  public static GmsDocumentScanner providesGmsDocumentScanning(KbisPickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGmsDocumentScanning());
  }
}
