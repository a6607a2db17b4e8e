/*
 * Declares the member-injection entry point installed in the activity component; calling
 * injectUpdateIbanActivity fills the injected fields of the given UpdateIbanActivity.
 */
package fr.ixvator.ixbevel.iban.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateIbanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateIbanActivity_GeneratedInjector {
  void injectUpdateIbanActivity(UpdateIbanActivity updateIbanActivity);
}
