/*
 * Registers Dac7RepositoryModule with Hilt's SingletonComponent through an empty Dagger module
 * whose only role is to include it.
 */
package com.fenlelia.repositories.dac7repository.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = Dac7RepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = Dac7RepositoryModule.class
)
public final class HiltWrapper_Dac7RepositoryModule {
}
