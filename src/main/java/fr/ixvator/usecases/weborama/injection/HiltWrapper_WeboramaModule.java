/*
 * Adds WeboramaModule's bindings to the Hilt singleton component by including it; the class itself
 * declares no bindings.
 */
package fr.ixvator.usecases.weborama.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        WeboramaModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WeboramaModule.class
)
public final class HiltWrapper_WeboramaModule {
}
