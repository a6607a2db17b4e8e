package fr.ixvator.usecases.quadera

import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.repositories.quadera.QuadeRaRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * The logged-in user's job candidate profile. Every call throws IllegalArgumentException when the
 * user has no id, and lets the repository's failures through.
 */
class QuadeRaUseCase @Inject constructor(
    private val profileRepository: QuadeRaRepository,
    private val userRepository: UserRepository,
) {

    private val userId: String
        get() = requireNotNull(userRepository.getUser().id)

    /** Throws QuadeRaRepository.ProfileNotFound when the user has no profile. */
    suspend fun getCandidate(): Candidate =
        profileRepository.getProfile(userId) ?: throw QuadeRaRepository.ProfileNotFound

    /** A ProfileNotFound answer means false; any other failure propagates. */
    suspend fun isCandidateProfileAlreadyCreated(): Boolean = try {
        profileRepository.getProfile(userId) != null
    } catch (notFound: QuadeRaRepository.ProfileNotFound) {
        false
    }

    suspend fun updateContactInformation(
        email: String,
        contactInformation: ContactInformation?,
        origin: ProfileCreationOrUpdateOrigin? = null,
    ) = profileRepository.updateContactInformation(userId, contactInformation, email, origin)

    suspend fun updateSearchParameters(searchParameters: SearchParameters, origin: ProfileCreationOrUpdateOrigin? = null) =
        profileRepository.updateSearchParameters(userId, searchParameters, origin)

    fun updateExperiencesRx(experiences: List<Experience>, origin: ProfileCreationOrUpdateOrigin? = null): Completable =
        profileRepository.updateExperiencesRx(userId, experiences, origin)

    fun updateQualificationsRx(qualifications: List<Qualification>, origin: ProfileCreationOrUpdateOrigin? = null): Completable =
        profileRepository.updateQualificationsRx(userId, qualifications, origin)

    companion object {
        /** The repository's refusals, under the names the profile screens compare failures with. */
        val DataNotAccepted = QuadeRaRepository.DataNotAccepted
        val NetworkError = QuadeRaRepository.NetworkError
    }
}
