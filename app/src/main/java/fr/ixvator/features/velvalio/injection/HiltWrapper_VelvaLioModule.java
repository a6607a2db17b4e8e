/*
 * Includes VelvaLioModule in an empty Dagger module installed in SingletonComponent, so its
 * bindings are available application-wide through Hilt.
 */
package fr.ixvator.features.velvalio.injection;

import com.fenlelia.velvalio.di.VelvaLioModule;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = VelvaLioModule.class
)
@dagger.Module(
    includes = VelvaLioModule.class
)
public final class HiltWrapper_VelvaLioModule {
}
