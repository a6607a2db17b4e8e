/*
 * Binds DefaultEscrowKycBannerRepository as the Hilt singleton implementation of
 * EscrowKycBannerRepository, so every injection of the interface across the app receives one
 * shared instance.
 */
package fr.ixvator.repositories.ewalletkyc.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository
import fr.ixvator.repositories.ewalletkyc.DefaultEscrowKycBannerRepository

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EWalletKycRepositoryModule {

    @Binds
    @Singleton
    fun bindsEscrowKycBannerRepository(repository: DefaultEscrowKycBannerRepository): EscrowKycBannerRepository
}
