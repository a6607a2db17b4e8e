/*
 * Hilt module in the singleton component that binds both consent checker interfaces to their Impl
 * classes and provides a default VendorId. Hilt builds each Impl through its own constructor and
 * passes it in, and the providers return it typed as the interface.
 */
package fr.ixvator.libraries.consentmanagemententities.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeCheckerImpl
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorCheckerImpl
import fr.ixvator.libraries.consentmanagemententities.VendorId

@Module
@InstallIn(SingletonComponent::class)
class ConsentManagementEntitiesModule {

    /**
     * Has no qualifier, so any plain VendorId injection receives LBC_VENDOR.
     */
    @Provides
    fun providesVendorId() = VendorId.LBC_VENDOR

    @Provides
    internal fun provideConsentManagementPurposeChecker(
        impl: ConsentManagementPurposeCheckerImpl
    ): ConsentManagementPurposeChecker = impl

    @Provides
    internal fun provideConsentManagementVendorChecker(
        impl: ConsentManagementVendorCheckerImpl
    ): ConsentManagementVendorChecker = impl
}
