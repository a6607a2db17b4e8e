package fr.ixvator.libraries.tokenprovider.internal.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs [TokenProviderModule] in the SingletonComponent.
 */
@dagger.Module(
  includes = TokenProviderModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TokenProviderModule.class
)
public final class HiltWrapper_TokenProviderModule {
}
