/*
 * Entry point declared in the activity component, with a single method through which an
 * UpdateIbanComposeActivity gets its dependencies injected.
 */
package fr.ixvator.ixbevel.iban.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateIbanComposeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UpdateIbanComposeActivity_GeneratedInjector {
  void injectUpdateIbanComposeActivity(UpdateIbanComposeActivity activity);
}
