/*
 * Installs GetOnlineStoreUseCaseModule into Hilt's SingletonComponent by including it, which makes
 * its bindings available application-wide; the class has no members of its own.
 */
package fr.ixvator.usecases.getonlinestore.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GetOnlineStoreUseCaseModule.class
)
@Module(
    includes = GetOnlineStoreUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_GetOnlineStoreUseCaseModule {
}
