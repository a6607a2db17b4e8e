/*
 * Hilt module in the singleton component that binds SetWeltaToUseCase to SetWeltaToUseCaseImpl, so
 * injection sites receive that implementation.
 */
package fr.ixvator.usecases.renleren.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.renleren.SetWeltaToUseCase
import fr.ixvator.usecases.renleren.SetWeltaToUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface RenleRenModule {
    @Binds
    fun bindSetWeltaToUseCase(impl: SetWeltaToUseCaseImpl): SetWeltaToUseCase
}
