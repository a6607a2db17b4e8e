/*
 * Declares the contract for reading and writing a candidate profile keyed by user id, with some
 * calls as suspend functions and others as RxJava Single or Completable, plus fetching form
 * choices and profile completion. Each profile update takes an optional origin that defaults to
 * null.
 */
package fr.ixvator.repositories.quadera

import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.usecases.quadera.models.JobData
import fr.ixvator.usecases.quadera.models.ProfileCompletion
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface QuadeRaRepository {

    companion object {
        /**
         * These patterns end in a literal Z and are used by the response mappers: this one parses
         * experience dates, while the full one parses last-update timestamps carrying eight
         * fraction digits.
         */
        const val DATE_STRING_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val DATE_STRING_FORMAT_FULL = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSS'Z'"
    }

    /**
     * Declared as objects, so each is one shared instance that callers can match with is or
     * equality.
     */
    object ProfileNotFound : Exception()
    object DataNotAccepted : Exception()
    object NetworkError : Exception()

    suspend fun getProfile(userId: String): Candidate?

    fun getProfileRx(userId: String): Single<Candidate>

    suspend fun createProfile(candidate: Candidate, origin: ProfileCreationOrUpdateOrigin? = null): Candidate?

    suspend fun deleteProfile(userId: String)

    fun updateExperiencesRx(userId: String, experiences: List<Experience>, origin: ProfileCreationOrUpdateOrigin? = null): Completable

    fun updateQualificationsRx(userId: String, qualifications: List<Qualification>, origin: ProfileCreationOrUpdateOrigin? = null): Completable

    suspend fun updateVisibility(userId: String, isVisible: Boolean, origin: ProfileCreationOrUpdateOrigin? = null)

    suspend fun updateContactInformation(userId: String, contactInformation: ContactInformation?, email: String, origin: ProfileCreationOrUpdateOrigin? = null)

    suspend fun updateSearchParameters(
        userId: String,
        searchParametersEntity: SearchParameters,
        origin: ProfileCreationOrUpdateOrigin? = null,
    )

    suspend fun getFormData(): JobData

    suspend fun getProfileCompletion(userId: String): ProfileCompletion
}
