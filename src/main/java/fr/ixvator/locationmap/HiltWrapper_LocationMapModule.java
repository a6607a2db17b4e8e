/*
 * Brings LocationMapModule's bindings into the application-wide SingletonComponent by including it
 * in a Hilt-installed module.
 */
package fr.ixvator.locationmap;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = LocationMapModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocationMapModule.class
)
public final class HiltWrapper_LocationMapModule {
}
