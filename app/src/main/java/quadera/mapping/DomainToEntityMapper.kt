/*
 * Converts the core job domain model into the nested ProfileEntity tree that the repository layer
 * stores or sends. Candidate.toProfileEntity is the entry point: it builds the candidate node and
 * calls the other extensions once per experience and qualification, and once for the search
 * parameters. Dates become text, absent optional values stay null, and lastUpdateDate is never
 * filled from this side.
 */
package quadera.mapping

import app.job.data.JobEntryPoint
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.repositories.quadera.entities.ProfileEntity
import java.text.SimpleDateFormat
import java.util.Locale

internal object DomainToEntityMapper {

    internal fun Experience.toExperienceEntity(): ProfileEntity.Candidate.Experience {
        // A new formatter is built on each call, so no formatter instance is shared between calls.
        // The quoted 'Z' is a literal letter, not a zone offset, and the clock fields are written
        // in the device's default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

        // An absent endedAt stays null instead of being formatted, so an ongoing job keeps no end
        // date.
        return ProfileEntity.Candidate.Experience(
            companyName = this.companyName,
            title = this.title,
            startedAt = format.format(this.startedAt),
            endedAt = this.endedAt?.let { format.format(it) },
            isActual = this.isActual,
        )
    }

    /**
     * origin is null when no entry point is given; otherwise it takes the entry point's value.
     * lastUpdateDate is always set to null here.
     */
    internal fun Candidate.toProfileEntity(jobEntryPoint: JobEntryPoint?): ProfileEntity {
        return ProfileEntity(
            candidate = ProfileEntity.Candidate(
                experiences = this.experiences.map { it.toExperienceEntity() },
                qualifications = this.qualifications.map { it.toQualificationEntity() },
                searchParameters = this.searchParameters.toSearchParametersEntity(),
                isVisible = this.isVisible,
                lastUpdateDate = null,
                email = this.email,
                phoneInformation = this.contactInformation?.let {
                    // A phone node is created only when contactInformation exists; otherwise
                    // phoneInformation is null.
                    ProfileEntity.Candidate.PhoneInformation(
                        country = it.countryCode,
                        number = it.number,
                    )
                },
            ),
            origin = jobEntryPoint?.value
        )
    }

    internal fun Qualification.toQualificationEntity() = ProfileEntity.Candidate.Qualification(
        level = level,
        name = name,
        year = year,
        organization = organization,
    )

    /**
     * Each job keeps only its title, and each location is copied with its latitude and longitude.
     * The radius, sectors and functions are passed through without conversion.
     */
    internal fun SearchParameters.toSearchParametersEntity(): ProfileEntity.Candidate.SearchParameters {
        return ProfileEntity.Candidate.SearchParameters(
            jobs = this.jobs.map { job ->
                ProfileEntity.Candidate.SearchParameters.Job(
                    title = job.title
                )
            },
            locations = this.locations.map { location ->
                ProfileEntity.Candidate.SearchParameters.Location(
                    fullAddress = location.fullAddress,
                    geoCoordinates = ProfileEntity.Candidate.SearchParameters.Location.GeoCoordinates(
                        lat = location.geoCoordinates.lat,
                        lon = location.geoCoordinates.lon,
                    )
                )
            },
            searchRadiusInKilometer = this.searchRadiusInKilometer,
            sectors = this.sectors,
            functions = this.functions,
        )
    }
}
