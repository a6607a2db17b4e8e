/*
 * Declares the activity-component entry point through which DeleteAdActivity's injectable members
 * are filled when the activity is passed to injectDeleteAdActivity.
 */
package fr.ixvator.features.deletead;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAdActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DeleteAdActivity_GeneratedInjector {
  void injectDeleteAdActivity(DeleteAdActivity deleteAdActivity);
}
