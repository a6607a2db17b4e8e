/*
 * Lets the activity component inject the fields of JalleMexActivity; Hilt's generated component
 * implements this method.
 */
package fr.ixvator.features.jallemex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JalleMexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JalleMexActivity_GeneratedInjector {
  void injectJalleMexActivity(JalleMexActivity jalleMexActivity);
}
