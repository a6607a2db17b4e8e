/*
 * Includes LoginEventManagerModule in the application-wide SingletonComponent through a
 * member-less module that carries only the installation annotations.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = LoginEventManagerModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LoginEventManagerModule.class
)
public final class HiltWrapper_LoginEventManagerModule {
}
