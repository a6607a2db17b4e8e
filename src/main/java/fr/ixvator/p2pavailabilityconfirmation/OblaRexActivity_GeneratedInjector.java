/*
 * Declares the member-injection entry point for OblaRexActivity in the activity component, which
 * implements injectOblaRexActivity to fill that activity's injected fields.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OblaRexActivity.class
)
public interface OblaRexActivity_GeneratedInjector {
  void injectOblaRexActivity(
      OblaRexActivity oblaRexActivity);
}
