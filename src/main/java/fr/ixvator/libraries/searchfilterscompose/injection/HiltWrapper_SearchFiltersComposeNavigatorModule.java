/*
 * Installs SearchFiltersComposeNavigatorModule in Hilt's singleton component by including it from
 * this empty module, so its bindings are available application-wide.
 */
package fr.ixvator.libraries.searchfilterscompose.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SearchFiltersComposeNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = SearchFiltersComposeNavigatorModule.class
)
public final class HiltWrapper_SearchFiltersComposeNavigatorModule {
}
