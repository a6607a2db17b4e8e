/*
 * Lets Hilt inject SecureLoginCookieUseCaseImpl wherever SecureLoginCookieUseCase is requested,
 * through a binding in the singleton component.
 */
package fr.ixvator.usecases.securelogincookie

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SecureLoginCookieUseCaseModule {

    @Binds
    fun bindsUseCase(impl: SecureLoginCookieUseCaseImpl): SecureLoginCookieUseCase
}
