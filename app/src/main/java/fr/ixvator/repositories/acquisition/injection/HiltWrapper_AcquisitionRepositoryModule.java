/*
 * Pulls AcquisitionRepositoryModule into the application-wide SingletonComponent, so its bindings,
 * such as the acquisition API service, are available there.
 */
package fr.ixvator.repositories.acquisition.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AcquisitionRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AcquisitionRepositoryModule.class
)
public final class HiltWrapper_AcquisitionRepositoryModule {
}
