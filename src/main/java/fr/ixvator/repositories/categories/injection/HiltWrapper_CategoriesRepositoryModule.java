/*
 * Installs CategoriesRepositoryModule into Hilt's SingletonComponent by including it in a Dagger
 * module, so its bindings belong to the application-wide component.
 */
package fr.ixvator.repositories.categories.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CategoriesRepositoryModule.class
)
@dagger.Module(
    includes = {
        CategoriesRepositoryModule.class
    }
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_CategoriesRepositoryModule {
}
