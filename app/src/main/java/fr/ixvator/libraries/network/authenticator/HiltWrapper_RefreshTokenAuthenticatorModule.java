/*
 * Pulls RefreshTokenAuthenticatorModule into Hilt's SingletonComponent, so its bindings are
 * available across the whole application graph.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = RefreshTokenAuthenticatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RefreshTokenAuthenticatorModule.class
)
public final class HiltWrapper_RefreshTokenAuthenticatorModule {
}
