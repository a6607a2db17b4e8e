/*
 * Adds LogoutEventManagerModule's bindings to Hilt's SingletonComponent by including that module
 * in an empty module installed there.
 */
package fr.ixvator.libraries.logouteventmanager.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
  includes = {
    LogoutEventManagerModule.class,
  }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LogoutEventManagerModule.class
)
public final class HiltWrapper_LogoutEventManagerModule {
}
