/*
 * Declares the entry point that Hilt's activity component implements to inject a
 * PictureGalleryActivity through injectPictureGalleryActivity; callers pass the activity whose
 * fields get filled.
 */
package fr.ixvator.features.picturegallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PictureGalleryActivity.class
)
public interface PictureGalleryActivity_GeneratedInjector {
  void injectPictureGalleryActivity(PictureGalleryActivity activity);
}
