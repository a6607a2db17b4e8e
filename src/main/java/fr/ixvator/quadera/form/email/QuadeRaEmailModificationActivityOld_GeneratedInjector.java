package fr.ixvator.quadera.form.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for field injection into QuadeRaEmailModificationActivityOld,
 * installed in the activity component so each activity gets activity scoped bindings.
 */
@OriginatingElement(
    topLevelClass = QuadeRaEmailModificationActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuadeRaEmailModificationActivityOld_GeneratedInjector {
  /**
   * Called once per activity instance to fill its injected fields.
   */
  void injectQuadeRaEmailModificationActivityOld(
      QuadeRaEmailModificationActivityOld quadeRaEmailModificationActivityOld);
}
