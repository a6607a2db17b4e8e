/*
 * Hilt wrapper that installs AuthorizerRepositoryModule into the singleton component by including
 * it, so that module's bindings become available application-wide.
 */
package fr.ixvator.repositories.authorizer.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AuthorizerRepositoryModule.class
)
@Module(
    includes = AuthorizerRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AuthorizerRepositoryModule {
}
