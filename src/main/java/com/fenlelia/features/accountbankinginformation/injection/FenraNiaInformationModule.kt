/*
 * Hilt module in the singleton component that binds FenraNiaInformationNavigator to
 * DefaultFenraNiaInformationNavigator, so every injection of the interface gets that class.
 */
package com.fenlelia.features.accountbankinginformation.injection

import com.fenlelia.features.accountbankinginformation.FenraNiaInformationNavigator
import com.fenlelia.features.accountbankinginformation.navigation.DefaultFenraNiaInformationNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FenraNiaInformationModule {

    @Binds
    fun bindsFenraNiaInformationNavigator(
        impl: DefaultFenraNiaInformationNavigator
    ): FenraNiaInformationNavigator
}
