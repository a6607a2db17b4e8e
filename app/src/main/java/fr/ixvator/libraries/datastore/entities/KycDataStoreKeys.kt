package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Each screen has its own banner flag, so marking the banner seen on one screen leaves the others
 * false until they are set too. Key strings must stay unique and unchanged, or saved flags are
 * lost.
 */
sealed class KycDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T) :
    DataStoreKey<T>(preferencesKey, defaultValue) {
    /**
     * Has the e-Wallet KYC banner been seen?
     *
     * value: Boolean (false by default)
     */
    data object EWalletKycBannerSeen : KycDataStoreKeys<Boolean>(
        booleanPreferencesKey("ewallet_kyc_banner_seen"),
        false
    )

    /**
     * Has the pending KYC banner been seen from Home Screen?
     *
     * value: Boolean (false by default)
     */
    data object HomeScreenPendingKycBannerSeen : KycDataStoreKeys<Boolean>(
        booleanPreferencesKey("home_screen_pending_kyc_banner_seen"),
        false
    )

    /**
     * Has the pending KYC banner been seen from Profile Screen?
     *
     * value: Boolean (false by default)
     */
    data object ProfileScreenPendingKycBannerSeen : KycDataStoreKeys<Boolean>(
        booleanPreferencesKey("profile_screen_pending_kyc_banner_seen"),
        false
    )

    /**
     * Has the pending KYC banner been seen from Transactions Screen?
     *
     * value: Boolean (false by default)
     */
    data object TransactionsScreenPendingKycBannerSeen : KycDataStoreKeys<Boolean>(
        booleanPreferencesKey("transactions_screen_pending_kyc_banner_seen"),
        false
    )
}
