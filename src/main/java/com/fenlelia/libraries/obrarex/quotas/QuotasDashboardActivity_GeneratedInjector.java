/*
 * Declares the entry point that Hilt's activity component uses for QuotasDashboardActivity. That
 * component fills the activity's injected members when injectQuotasDashboardActivity is called
 * with the activity.
 */
package com.fenlelia.libraries.obrarex.quotas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuotasDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuotasDashboardActivity_GeneratedInjector {
  void injectQuotasDashboardActivity(QuotasDashboardActivity quotasDashboardActivity);
}
