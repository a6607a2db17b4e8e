/*
 * Declares the injection method that Hilt's activity component provides for AdOptionsActivity,
 * letting that component fill the activity's injected members.
 */
package fr.ixvator.features.adoptions.ui.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdOptionsActivity_GeneratedInjector {
  void injectAdOptionsActivity(AdOptionsActivity adOptionsActivity);
}
