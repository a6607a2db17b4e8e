/*
 * Empty module that pulls InstallmentsSimulationsSummaryModule into the singleton component,
 * making its bindings available across the whole application.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = InstallmentsSimulationsSummaryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InstallmentsSimulationsSummaryModule.class
)
public final class HiltWrapper_InstallmentsSimulationsSummaryModule {
}
