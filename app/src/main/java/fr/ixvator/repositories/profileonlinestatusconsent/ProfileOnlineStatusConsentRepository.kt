/*
 * Suspending read and write of one boolean consent flag; each returns a ResultOf that fails with
 * the shared stateless error object.
 */
package fr.ixvator.repositories.profileonlinestatusconsent

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profileonlinestatusconsent.entities.ProfileOnlineStatusConsentRepositoryError

interface ProfileOnlineStatusConsentRepository {
    suspend fun getConsent(): ResultOf<Boolean, ProfileOnlineStatusConsentRepositoryError>

    suspend fun saveConsent(hasConsented: Boolean): ResultOf<Unit, ProfileOnlineStatusConsentRepositoryError>
}
