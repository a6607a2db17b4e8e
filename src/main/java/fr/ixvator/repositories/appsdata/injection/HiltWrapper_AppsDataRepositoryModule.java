/*
 * Installs AppsDataRepositoryModule into the singleton component by including it in a module that
 * Hilt registers there.
 */
package fr.ixvator.repositories.appsdata.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AppsDataRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AppsDataRepositoryModule.class
)
public final class HiltWrapper_AppsDataRepositoryModule {
}
