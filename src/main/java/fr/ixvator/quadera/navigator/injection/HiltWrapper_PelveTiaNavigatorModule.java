/*
 * Wraps PelveTiaNavigatorModule in a module installed in the singleton component, so its bindings
 * are available app-wide for the whole life of the application.
 */
package fr.ixvator.quadera.navigator.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PelveTiaNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PelveTiaNavigatorModule.class
)
public final class HiltWrapper_PelveTiaNavigatorModule {
}
