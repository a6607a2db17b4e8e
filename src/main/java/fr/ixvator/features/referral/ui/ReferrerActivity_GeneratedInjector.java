/*
 * Declares the Hilt entry point, installed in ActivityComponent, that injects the fields of a
 * ReferrerActivity.
 */
package fr.ixvator.features.referral.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferrerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReferrerActivity_GeneratedInjector {
  void injectReferrerActivity(ReferrerActivity referrerActivity);
}
