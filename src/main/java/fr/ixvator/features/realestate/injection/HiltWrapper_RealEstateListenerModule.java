/*
 * Installs RealEstateListenerModule in ActivityComponent by including it in an empty module, so
 * its bindings are created per activity component rather than once for the application.
 */
package fr.ixvator.features.realestate.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = RealEstateListenerModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateListenerModule.class
)
public final class HiltWrapper_RealEstateListenerModule {
}
