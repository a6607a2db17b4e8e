/*
 * Registers the bindings of SearchFunnelsActivityModule in Hilt's SingletonComponent by including
 * that module, while declaring nothing of its own.
 */
package fr.ixvator.features.searchfunnels.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        SearchFunnelsActivityModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchFunnelsActivityModule.class
)
public final class HiltWrapper_SearchFunnelsActivityModule {
}
