/*
 * Hilt entry point, installed in ActivityComponent, whose one method performs member injection on
 * an IsbnBarcodeScannerCameraActivity, so the activity's dependencies come from the activity
 * component.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IsbnBarcodeScannerCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IsbnBarcodeScannerCameraActivity_GeneratedInjector {
  void injectIsbnBarcodeScannerCameraActivity(
      IsbnBarcodeScannerCameraActivity isbnBarcodeScannerCameraActivity);
}
