/*
 * Adds PubCoreModule's bindings to the application-wide SingletonComponent by including that
 * module under InstallIn.
 */
package fr.ixvator.libraries.pubcore.injections;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = PubCoreModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
  topLevelClass = PubCoreModule.class
)
public final class HiltWrapper_PubCoreModule {
}
