/*
 * Includes UserRepositoryModule in a Dagger module installed in Hilt's SingletonComponent, so the
 * User and UserIsPro bindings it provides join the application-level graph.
 */
package fr.ixvator.repositories.user.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = UserRepositoryModule.class
)
@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = UserRepositoryModule.class
)
public final class HiltWrapper_UserRepositoryModule {
}
