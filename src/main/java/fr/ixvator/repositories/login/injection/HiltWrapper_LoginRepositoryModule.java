/*
 * Adds every binding of LoginRepositoryModule to Hilt's SingletonComponent by including that
 * module; the class itself declares no bindings.
 */
package fr.ixvator.repositories.login.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        LoginRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LoginRepositoryModule.class
)
public final class HiltWrapper_LoginRepositoryModule {
}
