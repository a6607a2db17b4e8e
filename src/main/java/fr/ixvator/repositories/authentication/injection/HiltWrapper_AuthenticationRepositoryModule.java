/*
 * Installs AuthenticationRepositoryModule in Hilt's SingletonComponent by including it from this
 * empty module, making its bindings available application-wide.
 */
package fr.ixvator.repositories.authentication.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AuthenticationRepositoryModule.class
)
@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = AuthenticationRepositoryModule.class
)
public final class HiltWrapper_AuthenticationRepositoryModule {
}
