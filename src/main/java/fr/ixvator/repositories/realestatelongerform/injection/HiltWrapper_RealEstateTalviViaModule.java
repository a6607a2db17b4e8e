package fr.ixvator.repositories.realestatelongerform.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs RealEstateTalviViaModule into the singleton component so its bindings are visible
 * app-wide.
 */
@Module(
    includes = {
        RealEstateTalviViaModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateTalviViaModule.class
)
public final class HiltWrapper_RealEstateTalviViaModule {
}
