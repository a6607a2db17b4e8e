/*
 * Declares the entry point by which the activity-level Hilt component injects an
 * AdSelectionActivity; calling injectAdSelectionActivity fills that activity's injected fields.
 */
package fr.ixvator.features.adselection.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AdSelectionActivity.class
)
public interface AdSelectionActivity_GeneratedInjector {
  void injectAdSelectionActivity(AdSelectionActivity adSelectionActivity);
}
