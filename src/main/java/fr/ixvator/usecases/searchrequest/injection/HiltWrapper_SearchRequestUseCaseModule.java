/*
 * Installs SearchRequestUseCaseModule into Hilt's SingletonComponent, making its bindings visible
 * application-wide; this class declares no bindings itself.
 */
package fr.ixvator.usecases.searchrequest.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = SearchRequestUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SearchRequestUseCaseModule.class
)
public final class HiltWrapper_SearchRequestUseCaseModule {
}
