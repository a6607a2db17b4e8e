/*
 * Builds KbisPickerNavigatorImpl from a BottomSheetNavigator and an ML Kit GmsDocumentScanner. The
 * scanner is resolved under the GmsDocumentScanningClient qualifier recorded in
 * @QualifierMetadata, so a binding with that qualifier must exist in the graph. The
 * BottomSheetNavigator is matched by type.
 */
package com.fenlelia.libraries.kbishandler.ui;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.fenlelia.libraries.kbishandler.di.GmsDocumentScanningClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KbisPickerNavigatorImpl_Factory implements Factory<KbisPickerNavigatorImpl> {
  // This asks for the BottomSheetNavigator interface, so the navigator gets whatever that
  // interface is bound to, not necessarily BottomSheetNavigator.Impl.
  public final Provider<BottomSheetNavigator> bottomSheetNavigatorProvider;

  public final Provider<GmsDocumentScanner> documentScannerProvider;

  public KbisPickerNavigatorImpl_Factory(
      Provider<BottomSheetNavigator> bottomSheetNavigatorProvider,
      Provider<GmsDocumentScanner> documentScannerProvider) {
    this.bottomSheetNavigatorProvider = bottomSheetNavigatorProvider;
    this.documentScannerProvider = documentScannerProvider;
  }

  @Override
  public KbisPickerNavigatorImpl get() {
    // Both dependencies are fetched anew on each call, so this factory holds no scanner or
    // navigator of its own.
    return newInstance(bottomSheetNavigatorProvider.get(), documentScannerProvider.get());
  }

  public static KbisPickerNavigatorImpl_Factory create(
      Provider<BottomSheetNavigator> bottomSheetNavigatorProvider,
      Provider<GmsDocumentScanner> documentScannerProvider) {
    return new KbisPickerNavigatorImpl_Factory(bottomSheetNavigatorProvider, documentScannerProvider);
  }

  public static KbisPickerNavigatorImpl newInstance(BottomSheetNavigator bottomSheetNavigator,
      GmsDocumentScanner documentScanner) {
    return new KbisPickerNavigatorImpl(bottomSheetNavigator, documentScanner);
  }
}
