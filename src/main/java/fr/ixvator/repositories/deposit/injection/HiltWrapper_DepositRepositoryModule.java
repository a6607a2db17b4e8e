/*
 * Installs DepositRepositoryModule into the singleton component by including it in a module
 * annotated for that component.
 */
package fr.ixvator.repositories.deposit.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = DepositRepositoryModule.class
)
@InstallIn({
    SingletonComponent.class
})
@OriginatingElement(
    topLevelClass = DepositRepositoryModule.class
)
public final class HiltWrapper_DepositRepositoryModule {
}
