/*
 * Wraps SearchFiltersNavigatorModule by including it in a module installed in the singleton
 * component, which makes its bindings available application-wide.
 */
package fr.ixvator.libraries.searchfilters.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        SearchFiltersNavigatorModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchFiltersNavigatorModule.class
)
public final class HiltWrapper_SearchFiltersNavigatorModule {
}
