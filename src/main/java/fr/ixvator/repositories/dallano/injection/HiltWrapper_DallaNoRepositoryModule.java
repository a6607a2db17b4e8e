/*
 * Adds every binding of DallaNoRepositoryModule to Hilt's SingletonComponent by including that
 * module; the class itself declares no bindings.
 */
package fr.ixvator.repositories.dallano.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        DallaNoRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DallaNoRepositoryModule.class
)
public final class HiltWrapper_DallaNoRepositoryModule {
}
