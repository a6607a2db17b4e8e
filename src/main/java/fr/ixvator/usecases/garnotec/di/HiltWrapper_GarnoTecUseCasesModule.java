package fr.ixvator.usecases.garnotec.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Bundles GarnoTecUseCasesModule so Hilt installs its bindings once in the
 * application-wide singleton component.
 */
@Module(
    includes = GarnoTecUseCasesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GarnoTecUseCasesModule.class
)
public final class HiltWrapper_GarnoTecUseCasesModule {
}
