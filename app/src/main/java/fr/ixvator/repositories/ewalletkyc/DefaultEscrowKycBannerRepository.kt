/*
 * Decides which escrow KYC banner to show and publishes it through one shared state flow.
 * getKycBanner reads the current user's required fields, and it reads the account holder status
 * only when nothing is pending or missing. It combines these with "seen" flags stored in the KYC
 * DataStore. Each getKycBanner and setKycBanner call overwrites the same MutableStateFlow, so
 * collectors see whichever call ran last. The set*Shown methods write the flags that later
 * suppress the Pending and Valid banners.
 */
package fr.ixvator.repositories.ewalletkyc

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.kycbanner.model.BannerScreen
import fr.ixvator.domains.kycbanner.model.EscrowKycBanner
import fr.ixvator.domains.kycbanner.model.EscrowKycBannerError
import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.libraries.datastore.entities.KycDataStoreKeys
import fr.ixvator.libraries.datastore.injection.KycDataStore
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull

class DefaultEscrowKycBannerRepository @Inject constructor(
    @UserId private val userId: Provider<String?>,
    @KycDataStore private val dataStore: DataStore<Preferences>,
    private val escrowAccountRepository: EscrowAccountRepository,
) : EscrowKycBannerRepository {
    /**
     * Starts as Success(null), meaning no banner, until the first evaluation or setKycBanner call
     * replaces it.
     */
    private val kycBannerFlow = MutableStateFlow<ResultOf<EscrowKycBanner?, EscrowKycBannerError>>(ResultOf.Success(null))

    /**
     * Precedence is pending verifications, then missing required fields, then an active,
     * payout-enabled account. A null screen skips the per-screen seen check and yields Pending
     * whenever verifications are pending.
     */
    override suspend fun getKycBanner(screen: BannerScreen?): Flow<ResultOf<EscrowKycBanner?, EscrowKycBannerError>> {
        val userId = userId.get()
        // Without a user id, no remote call is made; the shared flow is set to failure and
        // returned.
        if (userId == null) {
            kycBannerFlow.value = ResultOf.failure(EscrowKycBannerError)
            return kycBannerFlow
        }
        val requiredFieldsResponse = escrowAccountRepository
            .getRequiredFields(userId)
            .successOrNull()
        // A failed required-fields call makes the whole result a failure rather than just hiding
        // the banner.
        if (requiredFieldsResponse == null) {
            kycBannerFlow.value = ResultOf.failure(EscrowKycBannerError)
            return kycBannerFlow
        }
        val banner: EscrowKycBanner? = when {
            // Comparing with == true treats a null hasPendingVerifications as false, so evaluation
            // falls through to the required-fields check.
            requiredFieldsResponse.hasPendingVerifications == true -> {
                when (screen) {
                    null -> EscrowKycBanner.Pending
                    else -> if (isKycPendingBannerAlreadyShown(screen)) {
                        null
                    } else {
                        EscrowKycBanner.Pending
                    }
                }
            }

            // Null and empty lists both count as nothing missing. For example, requiredFields =
            // ["address"] with no pending verifications gives Missing.
            !requiredFieldsResponse.requiredFields.isNullOrEmpty() -> EscrowKycBanner.Missing
            else -> {
                // This second network call happens only in this branch, when nothing is pending or
                // missing.
                val accountHolder = escrowAccountRepository
                    .getAccountHolderStatus(userId)
                    .successOrNull()
                if (accountHolder == null) {
                    kycBannerFlow.value = ResultOf.failure(EscrowKycBannerError)
                    return kycBannerFlow
                }
                when { // kyc status is active and payout allowed
                    // Any status other than ACTIVE, or payout_allowed being null or false, shows
                    // no banner at all.
                    accountHolder.status != AccountHolderStatusResponse.StatusResponse.ACTIVE ||
                        accountHolder.payout_allowed != true -> null

                    // Valid is gated by a single flag shared by all screens, unlike Pending, which
                    // has one flag per screen.
                    isKycValidBannerAlreadyShown() -> null
                    else -> EscrowKycBanner.Valid
                }
            }
        }
        // Success(null) means evaluation worked and no banner applies, which differs from the
        // failures set above.
        kycBannerFlow.value = ResultOf.Success(banner)
        return kycBannerFlow
    }

    /**
     * Publishes a value directly without consulting remote data; the next getKycBanner call
     * overwrites it.
     */
    override fun setKycBanner(banner: EscrowKycBanner?) {
        kycBannerFlow.value = ResultOf.Success(banner)
    }

    override suspend fun setKycValidBannerShown(shown: Boolean) {
        dataStore.putOrRemove(
            dataStoreKey = KycDataStoreKeys.EWalletKycBannerSeen,
            value = shown,
        )
    }

    /**
     * A missing stored value or an empty flow reads as false, so the banner counts as unseen.
     */
    override suspend fun isKycValidBannerAlreadyShown() =
        dataStore.getOrNull(
            dataStoreKey = KycDataStoreKeys.EWalletKycBannerSeen,
        ).firstOrNull() ?: false

    /**
     * Each screen has its own key, so marking Home as seen leaves Transactions and Profile still
     * eligible for Pending.
     */
    override suspend fun setKycPendingBannerShown(screen: BannerScreen, shown: Boolean) {
        val kycKey = when (screen) {
            BannerScreen.Home -> KycDataStoreKeys.HomeScreenPendingKycBannerSeen
            BannerScreen.Transactions -> KycDataStoreKeys.TransactionsScreenPendingKycBannerSeen
            BannerScreen.Profile -> KycDataStoreKeys.ProfileScreenPendingKycBannerSeen
        }
        dataStore.putOrRemove(
            dataStoreKey = kycKey,
            value = shown,
        )
    }

    override suspend fun isKycPendingBannerAlreadyShown(screen: BannerScreen): Boolean {
        val kycKey = when (screen) {
            BannerScreen.Home -> KycDataStoreKeys.HomeScreenPendingKycBannerSeen
            BannerScreen.Transactions -> KycDataStoreKeys.TransactionsScreenPendingKycBannerSeen
            BannerScreen.Profile -> KycDataStoreKeys.ProfileScreenPendingKycBannerSeen
        }
        // The key must carry a default, or requireNotNull throws IllegalArgumentException. The
        // same default is returned if the flow emits nothing.
        val defaultValue = requireNotNull(kycKey.defaultValue)

        return dataStore.get(
            dataStoreKey = kycKey,
            defaultValue = defaultValue,
        ).firstOrNull() ?: defaultValue
    }
}
