/*
 * Converts network response entities into domain models. toCandidate is the entry point for a
 * profile and fans out to the experience, qualification, search-parameter and phone helpers, while
 * toJobData and toProfileCompletion map form choices and completion state. Required fields are
 * checked with requireNotNull or explicit throws, so one missing value fails the whole conversion
 * rather than yielding a partial model.
 */
package fr.ixvator.repositories.quadera.mappers

import androidx.annotation.VisibleForTesting

import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.GeoCoordinates
import fr.ixvator.core.job.Job
import fr.ixvator.core.job.Location
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.repositories.quadera.QuadeRaRepository
import fr.ixvator.repositories.quadera.entities.CandidateFormDataEntity
import fr.ixvator.repositories.quadera.entities.ProfileCompletionEntityWrapper
import fr.ixvator.repositories.quadera.entities.ProfileEntity
import fr.ixvator.usecases.quadera.models.CandidateFormData
import fr.ixvator.usecases.quadera.models.JobData
import fr.ixvator.usecases.quadera.models.ProfileCompletion
import quadera.mapping.EntityToDomainMapper

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * dateFormatter reads the full pattern with eight fraction digits and is used for lastUpdateDate;
 * dateFormatter2 reads the second-precision pattern and is used for experience start and end
 * dates.
 */
val dateFormatter = SimpleDateFormat(QuadeRaRepository.DATE_STRING_FORMAT_FULL, Locale.getDefault())
val dateFormatter2 = SimpleDateFormat(QuadeRaRepository.DATE_STRING_FORMAT, Locale.getDefault())

fun toCandidate(candidateResponse: ProfileEntity?): Candidate {
    // A null response, or a response without a candidate, ends mapping with a plain Throwable; the
    // remaining values are passed positionally in the Candidate constructor's order.
    val candidate = candidateResponse?.candidate ?: throw Throwable("candidate profile is null")
    return Candidate(
        fromExperiencesResponse(candidate.experiences),
        candidate.qualifications?.map {
            toQualification(it)
        } ?: emptyList(),
        fromSearchParametersResponse(candidate.searchParameters),
        candidate.lastUpdateDate?.let { dateFormatter.parse(EntityToDomainMapper.toMillisFraction(it)) },
        candidate.isVisible ?: false,
        candidate.email,
        toContactInformation(candidate.phoneInformation),
    )
}

/**
 * Level, name and year are required, and each missing one throws IllegalArgumentException naming
 * that field; year is converted with toInt, and organization may stay null.
 */
@VisibleForTesting
fun toQualification(qualification: ProfileEntity.Candidate.Qualification): Qualification {
    return Qualification(
        level = qualification.level
            ?: throw IllegalArgumentException("required qualification-level is null"),
        name = qualification.name
            ?: throw IllegalArgumentException("required qualification-name is null"),
        year = qualification.year?.toInt()
            ?: throw IllegalArgumentException("required qualification-year is null"),
        organization = qualification.organization,
    )
}

fun fromExperiencesResponse(experiencesResponse: List<ProfileEntity.Candidate.Experience>?): List<Experience> =
    experiencesResponse?.map { fromExperienceResponse(it) } ?: emptyList()

/**
 * The parameter is nullable, but a null experience still fails at the first requireNotNull.
 * startedAt must match the second-precision pattern, so a value with fraction digits after the
 * seconds makes parse throw.
 */
fun fromExperienceResponse(experienceResponse: ProfileEntity.Candidate.Experience?) =
    Experience(
        companyName = requireNotNull(experienceResponse?.companyName),
        title = requireNotNull(experienceResponse?.title),
        startedAt = requireNotNull(dateFormatter2.parse(experienceResponse?.startedAt)),
        endedAt = experienceResponse?.endedAt?.let { dateFormatter2.parse(it) },
        isActual = experienceResponse?.isActual ?: false,
    )

/**
 * Jobs, locations and radius are required, while missing sectors or functions become empty lists.
 */
fun fromSearchParametersResponse(searchParametersResponse: ProfileEntity.Candidate.SearchParameters?) =
    SearchParameters(
        jobs = fromJobsResponse(searchParametersResponse?.jobs),
        locations = fromLocationsResponse(searchParametersResponse?.locations),
        searchRadiusInKilometer = requireNotNull(searchParametersResponse?.searchRadiusInKilometer).toInt(),
        sectors = searchParametersResponse?.sectors ?: emptyList(),
        functions = searchParametersResponse?.functions ?: emptyList(),
    )

/**
 * Unlike experiences and qualifications, a null jobs list fails instead of becoming empty; the
 * result is a mutable list.
 */
fun fromJobsResponse(jobsResponse: List<ProfileEntity.Candidate.SearchParameters.Job>?) =
    requireNotNull(jobsResponse).map { fromJobResponse(it) }.toMutableList()

fun fromJobResponse(jobResponse: ProfileEntity.Candidate.SearchParameters.Job) =
    Job(
        title = requireNotNull(jobResponse.title),
    )

fun fromLocationsResponse(locationsResponse: List<ProfileEntity.Candidate.SearchParameters.Location>?) =
    requireNotNull(locationsResponse).map { fromLocationResponse(it) }.toMutableList()

fun fromLocationResponse(locationResponse: ProfileEntity.Candidate.SearchParameters.Location?) =
    Location(
        fullAddress = requireNotNull(locationResponse?.fullAddress),
        geoCoordinates = fromGeoCoordinatesResponse(locationResponse?.geoCoordinates),
    )

fun fromGeoCoordinatesResponse(geoCoordinatesResponse: ProfileEntity.Candidate.SearchParameters.Location.GeoCoordinates?) =
    GeoCoordinates(
        latitude = requireNotNull(geoCoordinatesResponse?.lat).toDouble(),
        longitude = requireNotNull(geoCoordinatesResponse?.lon).toDouble(),
    )

/**
 * Returns null unless both country and number are present, so a half-filled phone entry is dropped
 * instead of failing.
 */
fun toContactInformation(phoneInformation: ProfileEntity.Candidate.PhoneInformation?): ContactInformation? =
    if (phoneInformation?.country == null || phoneInformation.number == null) {
        null
    } else {
        ContactInformation(phoneCountry = phoneInformation.country, phoneNumber = phoneInformation.number)
    }

fun toCandidateFormData(data: CandidateFormDataEntity.FormDataEntity): CandidateFormData =
    CandidateFormData(
        id = requireNotNull(data.id),
        label = requireNotNull(data.label),
    )

/**
 * Entity functions map to JobData.jobs and certifications to certificates; each list is required,
 * and any entry missing id or label fails the whole conversion.
 */
fun CandidateFormDataEntity.toJobData(): JobData =
    JobData(
        sectors = requireNotNull(this.sectors).map { toCandidateFormData(it) },
        jobs = requireNotNull(this.functions).map { toCandidateFormData(it) },
        certificates = requireNotNull(this.certifications).map { toCandidateFormData(it) },
    )

/**
 * The completion object and each of its fields must be present; rate is converted with toInt.
 */
fun ProfileCompletionEntityWrapper.toProfileCompletion(): ProfileCompletion =
    ProfileCompletion(
        rate = requireNotNull(completion?.rate).toInt(),
        nextStep = requireNotNull(completion?.nextStep),
        buttonLabel = requireNotNull(completion?.buttonLabel),
        descriptionLabel = requireNotNull(completion?.descriptionLabel),
    )
