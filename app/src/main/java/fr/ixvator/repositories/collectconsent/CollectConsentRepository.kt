package fr.ixvator.repositories.collectconsent

import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest

/**
 * Stored date and app version code describe the last collected consent; both getters return null
 * when nothing has been saved yet.
 */
interface CollectConsentRepository {

    /**
     * The stored date and version are saved through separate calls.
     */
    suspend fun collectConsent(body: CollectConsentRequest)

    /**
     * @return the timestamp date of the last [collectConsent]
     */
    suspend fun getCollectConsentDate(): Long?

    suspend fun saveCollectConsentDate(dateTimestamp: Long)

    /**
     * @return the app version code of the last [collectConsent]
     */
    suspend fun getCollectConsentAppVersionCode(): Long?

    suspend fun saveCollectConsentAppVersionCode(appVersionCode: Long?)
}
