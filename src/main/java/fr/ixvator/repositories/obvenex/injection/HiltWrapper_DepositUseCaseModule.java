/*
 * Makes Hilt install the bindings of DepositUseCaseModule into the singleton component, so they
 * can be injected anywhere in the application.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = DepositUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DepositUseCaseModule.class
)
public final class HiltWrapper_DepositUseCaseModule {
}
