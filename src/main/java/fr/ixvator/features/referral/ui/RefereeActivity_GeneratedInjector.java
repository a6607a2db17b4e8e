/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which a RefereeActivity
 * receives its injected fields.
 */
package fr.ixvator.features.referral.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefereeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RefereeActivity_GeneratedInjector {
  void injectRefereeActivity(RefereeActivity refereeActivity);
}
