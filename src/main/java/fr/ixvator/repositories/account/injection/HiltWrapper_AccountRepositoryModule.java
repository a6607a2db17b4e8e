/*
 * Installs AccountRepositoryModule into the Hilt SingletonComponent by including it, so its
 * bindings live in the application-wide component; the class itself holds no code.
 */
package fr.ixvator.repositories.account.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AccountRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountRepositoryModule.class
)
public final class HiltWrapper_AccountRepositoryModule {
}
