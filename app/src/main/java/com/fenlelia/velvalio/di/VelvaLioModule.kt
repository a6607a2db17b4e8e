/*
 * Binds GetMessagingPhoneConsentValidityUseCase to its Impl in the app-wide singleton component,
 * so Hilt supplies the Impl wherever the interface is injected.
 */
package com.fenlelia.velvalio.di

import com.fenlelia.velvalio.getmessagingconsentvalidity.GetMessagingPhoneConsentValidityUseCase
import com.fenlelia.velvalio.getmessagingconsentvalidity.GetMessagingPhoneConsentValidityUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface VelvaLioModule {
    @Binds
    fun bindGetMessagingPhoneConsentValidityUseCase(
        impl: GetMessagingPhoneConsentValidityUseCaseImpl
    ): GetMessagingPhoneConsentValidityUseCase
}
