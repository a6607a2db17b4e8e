/*
 * Hilt module in the singleton component that binds the navigator interface to its injectable
 * implementation, so every injection of AccountPersonalDataTreatmentNavigator receives
 * AccountPersonalDataTreatmentNavigatorImpl.
 */
package fr.ixvator.features.accountpersonaldatatreatment

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal interface AccountPersonalDataTreatmentNavigatorModule {

    @Binds
    fun bindNavigator(impl: AccountPersonalDataTreatmentNavigatorImpl): AccountPersonalDataTreatmentNavigator
}
