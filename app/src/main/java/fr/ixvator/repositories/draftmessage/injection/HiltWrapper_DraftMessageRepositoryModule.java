/*
 * Includes DraftMessageRepositoryModule and installs its bindings in the application-wide
 * SingletonComponent; OriginatingElement ties this wrapper back to that module.
 */
package fr.ixvator.repositories.draftmessage.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = DraftMessageRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DraftMessageRepositoryModule.class
)
public final class HiltWrapper_DraftMessageRepositoryModule {
}
