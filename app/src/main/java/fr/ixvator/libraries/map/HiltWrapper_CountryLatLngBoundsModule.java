/*
 * Installs CountryLatLngBoundsModule in Hilt's SingletonComponent by including it in this empty
 * module, so its bindings are available application-wide.
 */
package fr.ixvator.libraries.map;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CountryLatLngBoundsModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = {
        CountryLatLngBoundsModule.class
    }
)
public final class HiltWrapper_CountryLatLngBoundsModule {
}
