/*
 * Installs PelroTixModule into the singleton component by including it, so its bindings live for
 * the whole application.
 */
package fr.ixvator.features.renleren.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        PelroTixModule.class
    }
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = PelroTixModule.class
)
public final class HiltWrapper_PelroTixModule {
}
