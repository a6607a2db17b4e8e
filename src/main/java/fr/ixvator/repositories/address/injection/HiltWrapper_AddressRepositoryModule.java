/*
 * Installs AddressRepositoryModule into Hilt's SingletonComponent by including it in this module,
 * so its bindings are available application-wide.
 */
package fr.ixvator.repositories.address.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AddressRepositoryModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = AddressRepositoryModule.class
)
public final class HiltWrapper_AddressRepositoryModule {
}
