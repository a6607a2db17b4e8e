/*
 * Includes TakeoutRepositoryModule in a Dagger module installed in SingletonComponent, so the
 * module's bindings join the application-wide graph.
 */
package fr.ixvator.repositories.takeout.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = TakeoutRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TakeoutRepositoryModule.class
)
public final class HiltWrapper_TakeoutRepositoryModule {
}
