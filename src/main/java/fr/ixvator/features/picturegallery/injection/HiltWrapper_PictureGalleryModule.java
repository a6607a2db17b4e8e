/*
 * Installs PictureGalleryModule into Hilt's singleton component by including it in this empty
 * module, so its bindings are available application-wide.
 */
package fr.ixvator.features.picturegallery.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PictureGalleryModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = PictureGalleryModule.class
)
public final class HiltWrapper_PictureGalleryModule {
}
