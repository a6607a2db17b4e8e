/*
 * Includes P2PLegacyKleinanzeigenRepositoryModule and installs it in SingletonComponent, so the
 * module's bindings resolve in the application-wide graph. The class has no members of its own.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di.P2PLegacyKleinanzeigenRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenRepositoryModule.class
)
public final class HiltWrapper_P2PLegacyKleinanzeigenRepositoryModule {
}
