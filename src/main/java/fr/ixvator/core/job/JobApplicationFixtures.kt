/*
 * Builds random JobApplication, Qualification and Experience values for tests; nextJobApplication
 * fills its profile with 0 to 4 items from each of the two smaller builders.
 */
package fr.ixvator.core.job

import fr.ixvator.libraries.standardlibraryextensions.nextString
import java.util.Date
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Only classifiedId can be set; birthdate, city and cityCode are random strings and
 * currentlyEmployed is a random boolean.
 */
@TestOnly
fun Random.nextJobApplication(
    classifiedId: String = nextString(),
): JobApplication = JobApplication(
    classifiedId = classifiedId,
    title = nextString(),
    currentlyEmployed = nextBoolean(),
    birthdate = nextString(),
    city = nextString(),
    cityCode = nextString(),
    profile = JobApplication.JobApplicationProfile(
        experiences = List(nextInt(5)) { nextJobExperience() },
        qualifications = List(nextInt(5)) { nextJobQualification() },
    ),
)

/**
 * level can be any Int, negatives included.
 */
@TestOnly
fun Random.nextJobQualification() = Qualification(
    name = nextString(),
    company = nextString(),
    level = nextInt(),
    description = nextString(),
)

/**
 * Dates are not random: each experience starts at call time, has no end and is not current.
 */
@TestOnly
fun Random.nextJobExperience() = Experience(
    title = nextString(),
    company = nextString(),
    dateStart = Date(),
    dateEnd = null,
    isCurrent = false,
)
