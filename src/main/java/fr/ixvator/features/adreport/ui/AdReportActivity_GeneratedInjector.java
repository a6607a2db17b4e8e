/*
 * Entry point installed in the activity component; calling injectAdReportActivity makes the
 * component fill AdReportActivity's injected members.
 */
package fr.ixvator.features.adreport.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdReportActivity_GeneratedInjector {
  void injectAdReportActivity(AdReportActivity adReportActivity);
}
