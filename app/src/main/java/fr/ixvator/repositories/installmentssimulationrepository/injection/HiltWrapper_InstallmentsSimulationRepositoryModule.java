package fr.ixvator.repositories.installmentssimulationrepository.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This generated class provides access to @InstallIn members for this annotated Dagger module.
 */
@dagger.Module(
    includes = InstallmentsSimulationRepositoryModule.class
)
@OriginatingElement(
    topLevelClass = InstallmentsSimulationRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_InstallmentsSimulationRepositoryModule {
}
