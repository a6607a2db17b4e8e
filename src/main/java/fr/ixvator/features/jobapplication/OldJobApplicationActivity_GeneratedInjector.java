/*
 * Declares the method the activity component implements to inject an OldJobApplicationActivity's
 * fields, by installation in ActivityComponent.
 */
package fr.ixvator.features.jobapplication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldJobApplicationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OldJobApplicationActivity_GeneratedInjector {
  void injectOldJobApplicationActivity(OldJobApplicationActivity oldJobApplicationActivity);
}
