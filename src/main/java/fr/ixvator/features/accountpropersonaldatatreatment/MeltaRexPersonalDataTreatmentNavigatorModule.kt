/*
 * Hilt module in the singleton component that binds the navigator interface to its injectable
 * implementation, so callers can inject the interface alone.
 */
package fr.ixvator.features.accountpropersonaldatatreatment

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MeltaRexPersonalDataTreatmentNavigatorModule {

    @Binds
    fun bindNavigator(impl: MeltaRexPersonalDataTreatmentNavigatorImpl): MeltaRexPersonalDataTreatmentNavigator
}
