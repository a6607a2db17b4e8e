/*
 * Brings ValtaVoModule's bindings into the application-wide SingletonComponent by including it in
 * a module installed there; this class has no members of its own.
 */
package fr.ixvator.features.dralatra.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ValtaVoModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ValtaVoModule.class
)
public final class HiltWrapper_ValtaVoModule {
}
