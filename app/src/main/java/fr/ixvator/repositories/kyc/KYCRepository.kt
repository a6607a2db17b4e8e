package fr.ixvator.repositories.kyc

import io.reactivex.Single

/**
 * Identity verification (KYC) badges of users.
 */
interface KYCRepository {
    /**
     * The user's badges by name, each marked as granted or not.
     */
    fun getUserBadges(userId: String): Single<Map<String, Boolean>>
}
