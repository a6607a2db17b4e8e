/*
 * Installs the bindings of FormsStructureRepositoryModule into Hilt's singleton component so they
 * can be injected application-wide; the class has no body.
 */
package fr.ixvator.repositories.formsstructure.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = FormsStructureRepositoryModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = FormsStructureRepositoryModule.class
)
public final class HiltWrapper_FormsStructureRepositoryModule {
}
