/*
 * Including FormsDataRepositoryModule and installing it into SingletonComponent makes that
 * module's bindings available throughout the application-wide component.
 */
package fr.ixvator.repositories.formsdata.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = FormsDataRepositoryModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = FormsDataRepositoryModule.class
)
public final class HiltWrapper_FormsDataRepositoryModule {
}
