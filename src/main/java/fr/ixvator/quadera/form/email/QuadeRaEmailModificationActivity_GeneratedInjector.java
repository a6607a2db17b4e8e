package fr.ixvator.quadera.form.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for field injection into QuadeRaEmailModificationActivity, kept
 * separate from the Old activity's injector.
 */
@OriginatingElement(
    topLevelClass = QuadeRaEmailModificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuadeRaEmailModificationActivity_GeneratedInjector {
  /**
   * Called once per activity instance to fill its injected fields.
   */
  void injectQuadeRaEmailModificationActivity(
      QuadeRaEmailModificationActivity quadeRaEmailModificationActivity);
}
