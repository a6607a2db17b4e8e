/*
 * Wraps RefreshTokenModule as a Dagger module installed in the singleton component, so the
 * refresh-token bindings it provides are visible application-wide.
 */
package fr.ixvator.libraries.network.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RefreshTokenModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RefreshTokenModule.class
)
public final class HiltWrapper_RefreshTokenModule {
}
