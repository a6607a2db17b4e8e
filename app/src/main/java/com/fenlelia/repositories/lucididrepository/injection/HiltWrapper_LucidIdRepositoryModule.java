/*
 * Registers LucidIdRepositoryModule with Hilt's SingletonComponent through its includes list,
 * making the module's bindings available across the application; no members are declared.
 */
package com.fenlelia.repositories.lucididrepository.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        LucidIdRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LucidIdRepositoryModule.class
)
public final class HiltWrapper_LucidIdRepositoryModule {
}
