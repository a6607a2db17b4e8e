/*
 * Declares the method the activity-scoped component implements to fill the injected members of a
 * PhotoModificationActivity.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.subpages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoModificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoModificationActivity_GeneratedInjector {
  void injectPhotoModificationActivity(PhotoModificationActivity photoModificationActivity);
}
