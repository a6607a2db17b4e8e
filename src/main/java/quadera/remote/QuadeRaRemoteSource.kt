/*
 * Sends candidate profile reads and writes to QuadeRaApiService, using DomainToEntityMapper to
 * build request entities and EntityToDomainMapper to convert responses into domain types. Methods
 * that throw rethrow coroutine cancellation, replace any throwable flagged by
 * NetworkErrors.isNetworkError with QuadeRaRepository.NetworkError, and rethrow everything else
 * unchanged. Methods that return Result wrap the call in Success or Failure, rethrow cancellation,
 * map the failure through ErrorMapper, report it to JsonDecodingSupport and convert with
 * toCompletedResult. The only state shared between methods is apiService, so they can be called in
 * any order.
 */
package quadera.remote

import app.job.data.JobEntryPoint
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.toCompletedResult
import app.result.FailureResult
import app.json2.JsonDecodingSupport
import app.ui.support.ErrorMapper
import app.ui.support.NetworkErrors
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.repositories.quadera.QuadeRaApiService
import fr.ixvator.repositories.quadera.QuadeRaRepository
import fr.ixvator.repositories.quadera.entities.ContactInformationEntity
import fr.ixvator.repositories.quadera.entities.ExperiencesEntity
import fr.ixvator.repositories.quadera.entities.ProfileEntity
import fr.ixvator.repositories.quadera.entities.QualificationsEntity
import fr.ixvator.repositories.quadera.entities.VisibilityEntity
import quadera.mapping.DomainToEntityMapper
import quadera.mapping.EntityToDomainMapper
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Remote data source for job candidate profile operations.
 * Handles all network communication via QuadeRaApiService.
 * Converts DTOs to domain models using mapper.
 */
class QuadeRaRemoteSource(
    private val apiService: QuadeRaApiService,
) {
    
    /**
     * Create a candidate profile.
     * @param candidate the candidate domain model
     * @param jobEntryPoint the job entry point origin
     * @return the created profile as domain Candidate
     * @throws NetworkError if a network error occurs
     */
    suspend fun createProfile(
        candidate: Candidate,
        jobEntryPoint: JobEntryPoint
    ): Candidate {
        // The domain-to-entity mapping runs inside the try, so a mapper exception is translated
        // exactly like a failed request.
        val profileEntity = try {
            val entity = DomainToEntityMapper.toProfileEntity(candidate, jobEntryPoint)
            apiService.createCandidateProfile(entity)
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            throw if (NetworkErrors.isNetworkError(throwable)) QuadeRaRepository.NetworkError else throwable
        }

        // The response mapping has its own try with the same translation; it is reached only when
        // the request succeeded, because the first block always throws on failure.
        return try {
            EntityToDomainMapper.toCandidate(profileEntity)
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            throw if (NetworkErrors.isNetworkError(throwable)) QuadeRaRepository.NetworkError else throwable
        }
    }
    
    /**
     * Fetch candidate form configuration.
     * @return the mapped form data
     * @throws NetworkError if a network error occurs
     */
    suspend fun fetchFormData() = try {
        val apiLists = apiService.getFormData()
        EntityToDomainMapper.toFormDataLists(apiLists)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw if (NetworkErrors.isNetworkError(e)) QuadeRaRepository.NetworkError else e
    }

    suspend fun fetchProfile(id: String): Result<Candidate?> {
        // Cancellation is captured here as a Failure value too, so the onFailure check below is
        // what rethrows it, and it must stay ahead of the mapping steps.
        val caughtResult = try {
            Success(apiService.getProfile(id))
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
        caughtResult.onFailure { throwable ->
            // Cancellation is propagated instead of being kept as a failure value
            if (throwable is CancellationException) throw throwable
        }
        // ErrorMapper turns the throwable into a FailureResult, whose throwable is read back in
        // the recovery step.
        val entityResult = caughtResult.mapFailure { throwable -> ErrorMapper.toFailureResult(throwable) }
        // Every failure is passed to reportJsonDecodingError with ProfileEntity as the expected
        // type.
        entityResult.onFailure { error ->
            JsonDecodingSupport.reportJsonDecodingError(
                error = error,
                clazz = ProfileEntity::class,
            )
        }
        val domainResult = entityResult.map { entity ->
            EntityToDomainMapper.toCandidate(entity)
        }
        // A missing profile (404) is reported as a successful null
        return domainResult.recoverWith { error ->
            val throwable = error.throwable
            // For example, an HttpException with code 404 becomes Success(null), while a 500 or a
            // non-HTTP exception stays a Failure carrying the original throwable before
            // toCompletedResult builds the returned Result.
            if (throwable is HttpException && throwable.code() == 404) {
                Success(null)
            } else {
                Failure(error.throwable)
            }
        }.toCompletedResult()
    }

    /**
     * Same translation as createProfile, with the entity mapping inside the try so mapper errors
     * are handled like request errors.
     */
    suspend fun fetchProfileCompletion(id: String) = try {
        val entity = apiService.getProfileCompletion(id)
        EntityToDomainMapper.toCompletion(entity)
    } catch (exception: CancellationException) {
        throw exception
    } catch (throwable: Throwable) {
        throw if (NetworkErrors.isNetworkError(throwable)) QuadeRaRepository.NetworkError else throwable
    }

    suspend fun updateContactInformation(
        id: String?,
        info: ContactInformation?,
        phone: String,
        jobEntryPoint: JobEntryPoint?
    ) {
        try {
            // A null info leaves phoneInformation null; the separate phone argument is always sent
            // as the top-level phone, so the two values can differ.
            val phoneInfo = info?.let { contactInfo ->
                ProfileEntity.Candidate.PhoneInformation(
                    phone = contactInfo.phone,
                    phoneAvailability = contactInfo.phoneAvailability
                )
            }

            // A null id throws here, after phoneInfo is built but before any request, and goes
            // through the same catch as request errors.
            val profileId = requireNotNull(id)

            // A null jobEntryPoint sends a null jobEntryPoint field rather than omitting the
            // update.
            val entity = ContactInformationEntity(
                phone = phone,
                phoneInformation = phoneInfo,
                jobEntryPoint = jobEntryPoint?.value
            )

            apiService.updateContactInformation(profileId, entity)
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            throw if (NetworkErrors.isNetworkError(throwable)) QuadeRaRepository.NetworkError else throwable
        }
    }

    suspend fun updateExperiences(
        id: String,
        experiences: List<fr.ixvator.core.job.Experience>,
        jobEntryPoint: JobEntryPoint?
    ): Result<Unit> {
        val caughtResult = try {
            // Each experience is mapped one by one; an empty list sends an empty list, and
            // building the entity inside the try turns a mapper exception into a Failure.
            val entity = ExperiencesEntity(
                experiences = experiences.map { experience: fr.ixvator.core.job.Experience ->
                    DomainToEntityMapper.toExperienceEntity(experience)
                },
                jobEntryPoint = jobEntryPoint?.value
            )
            apiService.updateExperiences(id, entity)
            // Success is produced only after the request returns without throwing.
            Success(Unit)
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
        caughtResult.onFailure { throwable ->
            // Cancellation is propagated instead of being kept as a failure value
            if (throwable is CancellationException) throw throwable
        }
        val result = caughtResult.mapFailure { throwable -> ErrorMapper.toFailureResult(throwable) }
        // The error is reported with Unit as the expected type, since no response body is decoded.
        result.onFailure { error ->
            JsonDecodingSupport.reportJsonDecodingError(
                error = error,
                clazz = Unit::class,
            )
        }
        // The final mapFailure unwraps the FailureResult, so callers receive the original
        // throwable in the Result rather than the mapped error.
        return result.mapFailure { error: FailureResult -> error.throwable }.toCompletedResult()
    }

    suspend fun updateQualifications(
        id: String,
        qualifications: List<fr.ixvator.core.job.Qualification>,
        jobEntryPoint: JobEntryPoint?
    ): Result<Unit> {
        val caughtResult = try {
            // Same flow as updateExperiences: qualifications are mapped inside the try, so a
            // mapper exception becomes a Failure instead of escaping.
            val entity = QualificationsEntity(
                qualifications = qualifications.map { qualification: fr.ixvator.core.job.Qualification ->
                    DomainToEntityMapper.toQualificationEntity(qualification)
                },
                jobEntryPoint = jobEntryPoint?.value
            )
            apiService.updateQualifications(id, entity)
            Success(Unit)
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
        caughtResult.onFailure { throwable ->
            // Cancellation is propagated instead of being kept as a failure value
            if (throwable is CancellationException) throw throwable
        }
        val result = caughtResult.mapFailure { throwable -> ErrorMapper.toFailureResult(throwable) }
        result.onFailure { error ->
            JsonDecodingSupport.reportJsonDecodingError(
                error = error,
                clazz = Unit::class,
            )
        }
        // As in updateExperiences, the caller sees the original throwable, with cancellation
        // already rethrown above.
        return result.mapFailure { error: FailureResult -> error.throwable }.toCompletedResult()
    }

    suspend fun updateVisibility(
        id: String,
        visibility: Boolean,
        jobEntryPoint: JobEntryPoint?
    ) {
        try {
            // A null jobEntryPoint is sent as a null field alongside the visibility flag.
            val entity = VisibilityEntity(
                visibility = visibility,
                jobEntryPoint = jobEntryPoint?.value
            )
            // Unlike updateExperiences, failures are thrown here, not returned, using the same
            // NetworkError translation as the other throwing methods.
            apiService.updateVisibility(id, entity)
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            throw if (NetworkErrors.isNetworkError(throwable)) QuadeRaRepository.NetworkError else throwable
        }
    }
}
