/*
 * Hilt module, installed in the application-wide singleton component, that tells Dagger which
 * concrete class to supply when the summary navigator interface is requested.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.selectpaymentmethod.split.InstallmentsSimulationsSummaryNavigator
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.InstallmentsSimulationsSummaryNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
interface InstallmentsSimulationsSummaryModule {

    /**
     * Dagger must be able to build the impl type itself, for example through an injectable
     * constructor, or this binding fails at compile time.
     */
    @Binds
    fun bindNavigator(
        impl: InstallmentsSimulationsSummaryNavigatorImpl
    ): InstallmentsSimulationsSummaryNavigator
}
