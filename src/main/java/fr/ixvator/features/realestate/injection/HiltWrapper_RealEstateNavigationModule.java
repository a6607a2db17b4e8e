/*
 * Includes RealEstateNavigationModule in an otherwise empty module installed in
 * SingletonComponent, making its bindings available application-wide for the life of the
 * application.
 */
package fr.ixvator.features.realestate.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = RealEstateNavigationModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateNavigationModule.class
)
public final class HiltWrapper_RealEstateNavigationModule {
}
