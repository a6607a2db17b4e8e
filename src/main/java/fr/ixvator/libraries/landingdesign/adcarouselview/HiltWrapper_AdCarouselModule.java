/*
 * Installs AdCarouselModule's bindings in the application-wide singleton component by including
 * that module in one annotated with InstallIn.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AdCarouselModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(includes = AdCarouselModule.class
)
public final class HiltWrapper_AdCarouselModule {
}
