package com.fenlelia.repositories.solbenia.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs SolbeNiaRepositoryModule into the singleton component, so
 * its bindings are visible app-wide.
 */
@dagger.Module(
    includes = com.fenlelia.repositories.solbenia.injection.SolbeNiaRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SolbeNiaRepositoryModule.class
)
public final class HiltWrapper_SolbeNiaRepositoryModule {
}
