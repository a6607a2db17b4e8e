/*
 * Includes DraftDepositRepositoryModule and installs it in SingletonComponent, so its bindings are
 * available application-wide; OriginatingElement links this wrapper to that module.
 */
package fr.ixvator.repositories.draftdeposit.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = DraftDepositRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DraftDepositRepositoryModule.class
)
public final class HiltWrapper_DraftDepositRepositoryModule {
}
