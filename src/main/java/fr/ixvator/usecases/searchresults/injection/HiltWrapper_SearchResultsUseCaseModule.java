/*
 * Installs SearchResultsUseCaseModule into Hilt's SingletonComponent so its bindings are reachable
 * application-wide; this class adds no bindings of its own.
 */
package fr.ixvator.usecases.searchresults.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = SearchResultsUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchResultsUseCaseModule.class
)
public final class HiltWrapper_SearchResultsUseCaseModule {
}
