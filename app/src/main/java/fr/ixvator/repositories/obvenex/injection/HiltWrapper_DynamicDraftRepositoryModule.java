/*
 * Makes Hilt install the bindings of DynamicDraftRepositoryModule into the singleton component, so
 * they can be injected anywhere in the application.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = DynamicDraftRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DynamicDraftRepositoryModule.class
)
public final class HiltWrapper_DynamicDraftRepositoryModule {
}
