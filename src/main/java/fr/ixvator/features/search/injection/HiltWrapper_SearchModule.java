/*
 * Adds SearchModule's bindings to the application-wide SingletonComponent by including it in an
 * otherwise empty Hilt module.
 */
package fr.ixvator.features.search.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        SearchModule.class
    }
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = SearchModule.class
)
public final class HiltWrapper_SearchModule {
}
