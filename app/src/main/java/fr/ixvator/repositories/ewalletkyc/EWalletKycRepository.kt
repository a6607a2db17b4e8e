/*
 * Declares suspending write and read access to the eWallet KYC OK-banner flag.
 */
package fr.ixvator.repositories.ewalletkyc

interface EWalletKycRepository {
    suspend fun setEwalletKycOkBannerShown(shown: Boolean)
    suspend fun isEwalletKycOkBannerAlreadyShown(): Boolean
}
