/*
 * Converts a core Candidate into the ProfileEntity request shape, with one small top-level
 * function per nested type. toProfileEntity drives the work and hands off qualifications,
 * experiences and search parameters. Search parameters in turn map their jobs and locations, and
 * each location maps its coordinates. Every list is converted with a plain map, so order and size
 * are kept. Experience dates are turned into text.
 */
package fr.ixvator.repositories.quadera.mappers

import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.GeoCoordinates
import fr.ixvator.core.job.Job
import fr.ixvator.core.job.Location
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.repositories.quadera.entities.ProfileEntity
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null origin leaves the entity's origin null; otherwise only its value field is sent.
 */
fun Candidate.toProfileEntity(
    origin: ProfileCreationOrUpdateOrigin?,
) : ProfileEntity {
    val qualificationsRequest = qualifications.map { toQualificationRequest(it) }
    val experiencesRequest = toExperiencesRequest(experiences)
    val searchParametersRequest = toSearchParametersRequest(searchParameters)
    val isVisibleRequest = isVisible
    val emailRequest = email
    // Stays null when the candidate has no contactInformation; only phoneCountry and phoneNumber
    // are carried over.
    val phoneInformationRequest = contactInformation?.let {
        ProfileEntity.Candidate.PhoneInformation(
            phoneCountry = it.phoneCountry,
            phoneNumber = it.phoneNumber
        )
    }

    // The unnamed null argument fills the fifth parameter of ProfileEntity.Candidate by position,
    // so reordering that constructor's parameters changes what it sets.
    return ProfileEntity(
        candidate = ProfileEntity.Candidate(
            qualifications = qualificationsRequest,
            experiences = experiencesRequest,
            searchParameters = searchParametersRequest,
            isVisible = isVisibleRequest,
            null,
            email = emailRequest,
            contactInformation = phoneInformationRequest,
        ),
        origin = origin?.value
    )
}

fun toExperiencesRequest(experiences: List<Experience>): List<ProfileEntity.Candidate.Experience> {
    return experiences.map { toExperienceRequest(it) }
}

fun toExperienceRequest(experience: Experience): ProfileEntity.Candidate.Experience {
    // A new formatter is built on each call, using the default Locale and the default time zone.
    // The pattern writes Z as a literal letter, so the time shown is local time followed by Z
    // rather than a real offset.
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    // endedAt stays null when the experience has no end date; title is sent as jobName.
    return ProfileEntity.Candidate.Experience(
        companyName = experience.companyName,
        jobName = experience.title,
        startedAt = dateFormat.format(experience.startedAt),
        endedAt = experience.endedAt?.let { dateFormat.format(it) },
        isActual = experience.isActual
    )
}

/**
 * Copies the fields one to one, with organization renamed to organizationName.
 */
fun toQualificationRequest(qualification: Qualification): ProfileEntity.Candidate.Qualification {
    return ProfileEntity.Candidate.Qualification(
        level = qualification.level,
        name = qualification.name,
        year = qualification.year,
        organizationName = qualification.organization
    )
}

/**
 * Jobs and locations are converted element by element; radius, sectors and functions are passed as
 * they are.
 */
fun toSearchParametersRequest(searchParameters: SearchParameters): ProfileEntity.Candidate.SearchParameters {
    return ProfileEntity.Candidate.SearchParameters(
        jobs = toJobsRequest(searchParameters.jobs),
        locations = toLocationsRequest(searchParameters.locations),
        searchRadiusInKilometer = searchParameters.searchRadiusInKilometer,
        sectors = searchParameters.sectors,
        functions = searchParameters.functions
    )
}

fun toJobsRequest(jobs: List<Job>): List<ProfileEntity.Candidate.SearchParameters.Job> {
    return jobs.map { toJobRequest(it) }
}

fun toJobRequest(job: Job): ProfileEntity.Candidate.SearchParameters.Job {
    // Only the title is kept for each job.
    return ProfileEntity.Candidate.SearchParameters.Job(title = job.title)
}

fun toLocationsRequest(locations: List<Location>): List<ProfileEntity.Candidate.SearchParameters.Location> {
    return locations.map { toLocationRequest(it) }
}

/**
 * Each location's coordinates go through toGeoCoordinatesRequest, whose parameter is non-null, so
 * every location is expected to carry coordinates.
 */
fun toLocationRequest(location: Location): ProfileEntity.Candidate.SearchParameters.Location {
    return ProfileEntity.Candidate.SearchParameters.Location(
        fullAddress = location.fullAddress,
        geoCoordinates = toGeoCoordinatesRequest(location.geoCoordinates)
    )
}

/**
 * lat and lon are copied unchanged, with no rounding or range check.
 */
fun toGeoCoordinatesRequest(geoCoordinates: GeoCoordinates): ProfileEntity.Candidate.SearchParameters.Location.GeoCoordinates{
    return ProfileEntity.Candidate.SearchParameters.Location.GeoCoordinates(
        lat = geoCoordinates.lat,
        lon = geoCoordinates.lon
    )
}
