package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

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
        PreferencesKeys.booleanKey("ewallet_kyc_banner_seen"),
        false
    )

    /**
     * Has the pending KYC banner been seen from Home Screen?
     *
     * value: Boolean (false by default)
     */
    data object HomeScreenPendingKycBannerSeen : KycDataStoreKeys<Boolean>(
        PreferencesKeys.booleanKey("home_screen_pending_kyc_banner_seen"),
        false
    )

    /**
     * Has the pending KYC banner been seen from Profile Screen?
     *
     * value: Boolean (false by default)
     */
    data object ProfileScreenPendingKycBannerSeen : KycDataStoreKeys<Boolean>(
        PreferencesKeys.booleanKey("profile_screen_pending_kyc_banner_seen"),
        false
    )

    /**
     * Has the pending KYC banner been seen from Transactions Screen?
     *
     * value: Boolean (false by default)
     */
    data object TransactionsScreenPendingKycBannerSeen : KycDataStoreKeys<Boolean>(
        PreferencesKeys.booleanKey("transactions_screen_pending_kyc_banner_seen"),
        false
    )
}
