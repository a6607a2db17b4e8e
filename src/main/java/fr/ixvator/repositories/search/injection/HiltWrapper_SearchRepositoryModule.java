/*
 * Pulls SearchRepositoryModule's bindings, including its companion provider methods, into the
 * singleton component by listing it as an include.
 */
package fr.ixvator.repositories.search.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = SearchRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchRepositoryModule.class
)
public final class HiltWrapper_SearchRepositoryModule {
}
