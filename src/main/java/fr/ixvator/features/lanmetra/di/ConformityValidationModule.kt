/*
 * Hilt module that binds the conformity validation page-info use case interface to its
 * implementation.
 */
package fr.ixvator.features.lanmetra.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.usecases.lanmetra.GetConformityValidationPageInfoUseCase
import fr.ixvator.usecases.lanmetra.GetConformityValidationPageInfoUseCaseImpl

/**
 * ActivityRetainedComponent makes the binding available there and in its child components, such as
 * ViewModelComponent.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface ConformityValidationModule {

    @Binds
    fun bindsGetConformityValidationPageInfoUseCase(
        impl: GetConformityValidationPageInfoUseCaseImpl
    ): GetConformityValidationPageInfoUseCase
}
