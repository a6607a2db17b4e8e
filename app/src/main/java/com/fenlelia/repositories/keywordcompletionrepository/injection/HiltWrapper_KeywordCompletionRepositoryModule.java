/*
 * Installs KeywordCompletionRepositoryModule into Hilt's SingletonComponent by including it, so
 * its bindings are available application-wide; the class itself has no members.
 */
package com.fenlelia.repositories.keywordcompletionrepository.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        KeywordCompletionRepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = KeywordCompletionRepositoryModule.class
)
public final class HiltWrapper_KeywordCompletionRepositoryModule {
}
