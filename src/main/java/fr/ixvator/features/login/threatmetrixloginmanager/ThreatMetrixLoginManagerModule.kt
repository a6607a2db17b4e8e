/*
 * Hilt wiring for the login manager, installed in ViewModelComponent so ViewModels can inject it.
 */
package fr.ixvator.features.login.threatmetrixloginmanager

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.usecases.login.LoginUseCase

@Module
@InstallIn(ViewModelComponent::class)
interface ThreatMetrixLoginManagerModule {

    /**
     * Injecting ThreatMetrixLoginManager yields ThreatMetrixLoginManagerImpl.
     */
    @Binds
    fun provideThreatMetrixLoginManager(impl: ThreatMetrixLoginManagerImpl): ThreatMetrixLoginManager

    companion object {

        @Provides
        fun provideSessionIdHandler(
            loginUseCase: LoginUseCase
        ): SessionIdHandler {
            // Adapts LoginUseCase to SessionIdHandler; each invoke reads getLoginSessionId().value
            // at call time, not at injection.
            return object : SessionIdHandler {
                override suspend fun invoke(): String? {
                    return loginUseCase.getLoginSessionId().value
                }
            }
        }
    }
}
