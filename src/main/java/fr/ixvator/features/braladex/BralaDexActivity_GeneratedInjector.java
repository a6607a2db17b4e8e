/*
 * Declares the injection entry point that the activity component implements; calling
 * injectBralaDexActivity fills the activity's injected fields from that component's bindings.
 */
package fr.ixvator.features.braladex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BralaDexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BralaDexActivity_GeneratedInjector {
  void injectBralaDexActivity(BralaDexActivity bralaDexActivity);
}
