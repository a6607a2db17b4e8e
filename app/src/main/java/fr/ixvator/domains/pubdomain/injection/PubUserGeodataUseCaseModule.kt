/*
 * Binds the GetPubUserGeodataUseCase interface to GetPubUserGeodataUseCaseImpl in Hilt's singleton
 * component, so any app-wide injection point receives the implementation.
 */
package fr.ixvator.domains.pubdomain.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.domains.pubdomain.GetPubUserGeodataUseCaseImpl

@InstallIn(SingletonComponent::class)
@Module
internal interface PubUserGeodataUseCaseModule {
    /**
     * Dagger must be able to build the impl itself, and this binding alone does not make it a
     * single shared instance.
     */
    @Binds
    fun bindPubUserGeodataUseCase(
        impl: GetPubUserGeodataUseCaseImpl
    ): GetPubUserGeodataUseCase
}
