/*
 * Hilt entry point in the activity component, whose implementation calls injectKycAutoFormActivity
 * to fill the injected fields of a KycAutoFormActivity instance.
 */
package fr.ixvator.kyc.ui.auto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycAutoFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycAutoFormActivity_GeneratedInjector {
  void injectKycAutoFormActivity(KycAutoFormActivity kycAutoFormActivity);
}
