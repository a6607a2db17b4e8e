/*
 * Installs the bindings of SearchResponsesRepositoryModule into Hilt's SingletonComponent through
 * this empty wrapper module.
 */
package fr.ixvator.repositories.searchresults.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SearchResponsesRepositoryModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = SearchResponsesRepositoryModule.class
)
public final class HiltWrapper_SearchResponsesRepositoryModule {
}
