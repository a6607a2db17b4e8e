/*
 * Includes UserUseCasesModule from a wrapper module that Hilt installs into the app-wide singleton
 * component, so its bindings live there.
 */
package fr.ixvator.usecases.user.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = { UserUseCasesModule.class }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = UserUseCasesModule.class
)
public final class HiltWrapper_UserUseCasesModule {
}
