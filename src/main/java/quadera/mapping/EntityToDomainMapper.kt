/*
 * Converts repository entities back into domain and use-case models: the stored candidate profile,
 * the sector, function and certification pick lists, and the profile completion summary. Nearly
 * every entity field is nullable, so each mapper decides field by field between a default (false,
 * an empty list, null) and throwing IllegalArgumentException for values the domain requires.
 * Timestamps are parsed with the two formatters held by this object and shared by every call.
 * lastUpdateDate is first passed through toMillisFraction so its fractional seconds fit
 * timestampMicrosFormat.
 */
package quadera.mapping

import app.job.data.JobData
import app.job.data.ProfileCompletion
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.GeoCoordinates
import fr.ixvator.core.job.Job
import fr.ixvator.core.job.Location
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.repositories.quadera.entities.CandidateFormDataEntity
import fr.ixvator.repositories.quadera.entities.ProfileCompletionEntityWrapper
import fr.ixvator.repositories.quadera.entities.ProfileEntity
import fr.ixvator.usecases.quadera.models.CandidateFormData
import java.text.SimpleDateFormat
import java.util.Locale

internal object EntityToDomainMapper {

    /**
     * When parsing, SimpleDateFormat ignores the count of S letters and reads the digits as a
     * whole number of milliseconds. That is why the text is first reduced to exactly three
     * fraction digits.
     */
    internal val timestampMicrosFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSS'Z'",
        Locale.getDefault()
    )

    internal val timestampFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.getDefault()
    )

    /**
     * Only a fraction directly before a trailing Z is changed, and it is padded or cut to three
     * digits. For example, ".123456Z" becomes ".123Z" and ".5Z" becomes ".500Z". Text without such
     * a fraction is returned unchanged.
     */
    internal fun toMillisFraction(text: String): String =
        text.replace(Regex("\\.(\\d+)Z$")) { ".${it.groupValues[1].padEnd(3, '0').take(3)}Z" }

    internal fun ProfileEntity?.toCandidate(): Candidate {
        // A null profile or a null candidate throws a plain Throwable, not an
        // IllegalArgumentException, so a handler that catches only IllegalArgumentException will
        // not catch this case.
        val candidate = this?.candidate ?: throw Throwable("candidate profile is null")
        // Missing experience and qualification lists become empty lists, and isVisible and
        // isActual default to false. The search parameters block, with its jobs, locations and
        // radius, must be present, but sectors and functions may be missing and default to empty.
        // A single incomplete element in any list fails the whole mapping.
        return Candidate(
            experiences = candidate.experiences?.map { experienceEntity ->
                Experience(
                    companyName = experienceEntity?.companyName ?: throw IllegalArgumentException("Required value was null."),
                    title = experienceEntity?.title ?: throw IllegalArgumentException("Required value was null."),
                    startedAt = timestampFormat.parse(experienceEntity?.startedAt)
                        ?: throw IllegalArgumentException("Required value was null."),
                    endedAt = experienceEntity?.endedAt?.let { timestampFormat.parse(it) },
                    isActual = experienceEntity?.isActual ?: false,
                )
            } ?: emptyList(),
            qualifications = candidate.qualifications?.map { qualificationEntity ->
                Qualification(
                    level = qualificationEntity.level ?: throw IllegalArgumentException("required qualification-level is null"),
                    name = qualificationEntity.name ?: throw IllegalArgumentException("required qualification-name is null"),
                    year = qualificationEntity.year?.toInt()
                        ?: throw IllegalArgumentException("required qualification-year is null"),
                    organization = qualificationEntity.organization,
                )
            } ?: emptyList(),
            searchParameters = candidate.searchParameters?.let { searchParametersEntity->
                SearchParameters(
                    jobs = searchParametersEntity.jobs?.map { job ->
                        Job(title = job.title ?: throw IllegalArgumentException("Required value was null."))
                    }?.toMutableList() ?: throw IllegalArgumentException("Required value was null."),
                    locations = searchParametersEntity.locations?.map { location ->
                        Location(
                            fullAddress = location?.fullAddress ?: throw IllegalArgumentException("Required value was null."),
                            geoCoordinates = GeoCoordinates(
                                lat = location?.geoCoordinates?.lat?.toDouble() ?: throw IllegalArgumentException("Required value was null."),
                                lon = location?.geoCoordinates?.lon?.toDouble() ?: throw IllegalArgumentException("Required value was null."),
                            ),
                        )
                    }?.toMutableList() ?: throw IllegalArgumentException("Required value was null."),
                    searchRadiusInKilometer = searchParametersEntity.searchRadiusInKilometer?.toInt()
                        ?: throw IllegalArgumentException("Required value was null."),
                    sectors = searchParametersEntity.sectors.orEmpty(),
                    functions = searchParametersEntity.functions.orEmpty(),
                )
            } ?: throw IllegalArgumentException("Required value was null."),
            lastUpdateDate = candidate.lastUpdateDate?.let { timestampMicrosFormat.parse(toMillisFraction(it)) },
            isVisible = candidate.isVisible ?: false,
            email = candidate.email,
            contactInformation = if (
                candidate.phoneInformation?.country != null &&
                candidate.phoneInformation.number != null
            ) {
                // Both fields were checked for null in the condition, so they can be used here
                // without further null handling.
                ContactInformation(
                    countryCode = candidate.phoneInformation.country,
                    number = candidate.phoneInformation.number,
                )
            } else {
                // If either the country or the number is missing, no contact information is built,
                // and the other value is dropped too.
                null
            }
        )
    }

    /**
     * A form entry needs both an id and a label; if either is missing, the call throws.
     */
    internal fun CandidateFormDataEntity.FormDataEntity.toFormData(): CandidateFormData {
        return CandidateFormData(
            id = this.id ?: throw IllegalArgumentException("Required value was null."),
            label = this.label ?: throw IllegalArgumentException("Required value was null."),
        )
    }

    /**
     * All three lists must be present: a missing list throws, while an empty list maps to an empty
     * list. Each element goes through toFormData, so one entry without an id or label fails the
     * whole conversion.
     */
    internal fun CandidateFormDataEntity.toFormDataLists(): JobData {
        return JobData(
            sectors = this.sectors?.map { it.toFormData() }
                ?: throw IllegalArgumentException("Required value was null."),
            jobFunctions = this.functions?.map { it.toFormData() }
                ?: throw IllegalArgumentException("Required value was null."),
            certifications = this.certifications?.map { it.toFormData() }
                ?: throw IllegalArgumentException("Required value was null."),
        )
    }

    /**
     * A missing completion object fails on its first field, so it throws just as a single missing
     * field does. The rate is converted with toInt.
     */
    internal fun ProfileCompletionEntityWrapper.toCompletion(): ProfileCompletion {
        return ProfileCompletion(
            rate = this.completion?.rate?.toInt() ?: throw IllegalArgumentException("Required value was null."),
            nextStep = this.completion?.nextStep ?: throw IllegalArgumentException("Required value was null."),
            buttonLabel = this.completion?.buttonLabel ?: throw IllegalArgumentException("Required value was null."),
            descriptionLabel = this.completion?.descriptionLabel ?: throw IllegalArgumentException("Required value was null."),
        )
    }

}
