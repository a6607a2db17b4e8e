/*
 * Installs LoginModule's bindings in the application-wide SingletonComponent by including it, so
 * they live as long as the app.
 */
package fr.ixvator.features.login.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(
    includes = LoginModule.class
)
@OriginatingElement(

    topLevelClass = LoginModule.class
)
public final class HiltWrapper_LoginModule {
}
