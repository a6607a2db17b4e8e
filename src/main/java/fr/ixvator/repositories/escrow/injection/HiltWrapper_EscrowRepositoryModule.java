/*
 * Makes Hilt install the bindings of EscrowRepositoryModule, including both qualified
 * KycRepository providers, into the singleton component.
 */
package fr.ixvator.repositories.escrow.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = EscrowRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = EscrowRepositoryModule.class
)
public final class HiltWrapper_EscrowRepositoryModule {
}
