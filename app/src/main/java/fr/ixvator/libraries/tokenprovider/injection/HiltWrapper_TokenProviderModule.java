/*
 * Hilt wrapper that installs TokenProviderModule's bindings into SingletonComponent, making them
 * available application-wide.
 */
package fr.ixvator.libraries.tokenprovider.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = TokenProviderModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TokenProviderModule.class
)
public final class HiltWrapper_TokenProviderModule {
}
