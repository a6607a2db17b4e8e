package fr.ixvator.domains.realestatelongerform.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs RealEstateTalviViaModule into the singleton component, so its
 * bindings live as long as the application.
 */
@Module(includes = RealEstateTalviViaModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateTalviViaModule.class
)
public final class HiltWrapper_RealEstateTalviViaModule {
}
