package fr.ixvator.pelrotix.ui.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * GENERATED CODE
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = QRCodeDisplayActivity.class
)
public interface QRCodeDisplayActivity_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectQRCodeDisplayActivity(QRCodeDisplayActivity qRCodeDisplayActivity);
}
