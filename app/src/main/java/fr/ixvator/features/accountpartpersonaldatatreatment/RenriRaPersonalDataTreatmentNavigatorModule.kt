/*
 * Tells Hilt to provide the navigator interface through its implementation, in the
 * application-wide singleton component.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RenriRaPersonalDataTreatmentNavigatorModule {

    @Binds
    fun bindNavigator(impl: RenriRaPersonalDataTreatmentNavigatorImpl): RenriRaPersonalDataTreatmentNavigator
}
