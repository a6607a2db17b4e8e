/*
 * Keeps the online status consent as one boolean in shared preferences under a fixed key. Both
 * read and write switch to the injected IO dispatcher before touching preferences. Any failure
 * from the preferences call is mapped to the single error object.
 */
package fr.ixvator.repositories.profileonlinestatusconsent

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.dispatchers.IoDispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.profileonlinestatusconsent.entities.ProfileOnlineStatusConsentRepositoryError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProfileOnlineStatusConsentRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ProfileOnlineStatusConsentRepository {

    override suspend fun getConsent(): ResultOf<Boolean, ProfileOnlineStatusConsentRepositoryError> =
        withContext(ioDispatcher) {
            // The mapping lambda ignores its input, so every failure becomes the same error object
            // and its cause is dropped.
            return@withContext ResultOf.runCatching {
                sharedPreferencesManager.get(PROFILE_ONLINE_STATUS_CONSENT, true)
            }.mapFailure { ProfileOnlineStatusConsentRepositoryError }
        }

    override suspend fun saveConsent(
        hasConsented: Boolean
    ): ResultOf<Unit, ProfileOnlineStatusConsentRepositoryError> = withContext(ioDispatcher) {
        return@withContext ResultOf.runCatching {
            sharedPreferencesManager.put(PROFILE_ONLINE_STATUS_CONSENT, hasConsented)
        }.mapFailure { ProfileOnlineStatusConsentRepositoryError }
    }

    companion object {
        /**
         * getConsent and saveConsent both use this key, so renaming it leaves any value stored
         * under the old name unread.
         */
        const val PROFILE_ONLINE_STATUS_CONSENT = "profile_online_status_consent"
    }
}
