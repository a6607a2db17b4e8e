/*
 * Hilt entry point installed in the activity component; that component implements this interface
 * and calls its single method to fill the injected fields of an AutoKycFormComposeActivity.
 */
package fr.ixvator.kyc.ui.auto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoKycFormComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoKycFormComposeActivity_GeneratedInjector {
  void injectAutoKycFormComposeActivity(AutoKycFormComposeActivity autoKycFormComposeActivity);
}
