/*
 * Installs JwtModule's bindings in the application-wide singleton component by including it in a
 * module carrying InstallIn.
 */
package fr.ixvator.libraries.jwt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = JwtModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(includes = JwtModule.class
)
public final class HiltWrapper_JwtModule {
}
