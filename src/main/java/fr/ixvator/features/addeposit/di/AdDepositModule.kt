/*
 * Hilt module that makes AdDepositNavigatorImpl the AdDepositNavigator implementation in the
 * application-wide singleton component, so any injection point receives it.
 */
package fr.ixvator.features.addeposit.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.addeposit.AdDepositNavigator
import fr.ixvator.features.addeposit.AdDepositNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface AdDepositModule {

    @Binds
    fun bindNavigator(navigator: AdDepositNavigatorImpl): AdDepositNavigator
}
