/*
 * Installs DorvoVelModule into the singleton component so its bindings live for the whole
 * application.
 */
package fr.ixvator.features.dorvovel.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DorvoVelModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = {
        DorvoVelModule.class
    }
)
public final class HiltWrapper_DorvoVelModule {
}
