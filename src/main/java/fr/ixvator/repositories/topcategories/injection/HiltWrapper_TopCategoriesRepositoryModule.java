/*
 * Puts TopCategoriesRepositoryModule into a Dagger module installed in Hilt's SingletonComponent,
 * so its bindings become available from the application-level graph.
 */
package fr.ixvator.repositories.topcategories.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = TopCategoriesRepositoryModule.class
)
@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = TopCategoriesRepositoryModule.class
)
public final class HiltWrapper_TopCategoriesRepositoryModule {
}
