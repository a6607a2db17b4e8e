/*
 * Installs CategoriesUseCaseModule into Hilt's SingletonComponent, so its bindings are available
 * app-wide; the class itself holds no code.
 */
package fr.ixvator.domains.category.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = CategoriesUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CategoriesUseCaseModule.class
)
public final class HiltWrapper_CategoriesUseCaseModule {
}
