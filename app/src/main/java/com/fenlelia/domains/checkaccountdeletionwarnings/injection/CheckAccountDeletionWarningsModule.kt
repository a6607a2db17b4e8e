/*
 * Registers a Hilt binding in the singleton component, so any request for
 * CheckAccountDeletionWarningsUseCase receives CheckAccountDeletionWarningsUseCaseImpl.
 */
package com.fenlelia.domains.checkaccountdeletionwarnings.injection

import com.fenlelia.domains.checkaccountdeletionwarnings.CheckAccountDeletionWarningsUseCase
import com.fenlelia.domains.checkaccountdeletionwarnings.CheckAccountDeletionWarningsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CheckAccountDeletionWarningsModule {

    /**
     * With Binds, this abstract function's single parameter names the concrete type, and Hilt
     * supplies it.
     */
    @Binds
    fun bindsUseCase(impl: CheckAccountDeletionWarningsUseCaseImpl): CheckAccountDeletionWarningsUseCase
}
