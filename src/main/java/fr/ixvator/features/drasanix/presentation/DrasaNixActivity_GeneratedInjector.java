/*
 * Hilt entry point installed in ActivityComponent; its one method is how that component fills in
 * the injected members of a DrasaNixActivity.
 */
package fr.ixvator.features.drasanix.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrasaNixActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrasaNixActivity_GeneratedInjector {
  void injectDrasaNixActivity(DrasaNixActivity drasaNixActivity);
}
