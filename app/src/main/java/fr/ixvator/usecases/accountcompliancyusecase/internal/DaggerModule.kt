package fr.ixvator.usecases.accountcompliancyusecase.internal

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioUseCase

/**
 * Dagger module of the Account norlalio use case.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal interface DaggerModule {

    /**
     * Binds an implementation of the [AccountNorlalioUseCase].
     */
    @Binds
    fun bindsUseCase(impl: AccountNorlalioUseCaseImpl): AccountNorlalioUseCase
}
