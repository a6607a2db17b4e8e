/*
 * Makes AdDepositModule's bindings available app-wide by including it in a module that Hilt
 * installs into the singleton component.
 */
package fr.ixvator.features.addeposit.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AdDepositModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AdDepositModule.class
)
public final class HiltWrapper_AdDepositModule {
}
