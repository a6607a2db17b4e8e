/*
 * Builds a random JobIxdeVanInfo for tests, reusing the job experience and qualification builders
 * for its profile.
 */
package fr.ixvator.core.job

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The same adId goes into both jobAdInfo and trackingData; the other tracking fields are random
 * strings, and names and redirect keep the constructor defaults.
 */
@TestOnly
fun Random.nextJobIxdeVanInfo(
    adId: String? = nextString(),
): JobIxdeVanInfo = JobIxdeVanInfo(
    jobAdInfo = JobAdInfo(adId, userId = nextString()),
    coverLetter = nextString(),
    email = nextString(),
    phoneNumber = nextString(),
    profile = JobIxdeVanInfo.JobApplicationProfile(
        experiences = List(nextInt(5)) { nextJobExperience() },
        qualifications = List(nextInt(5)) { nextJobQualification() },
    ),
    trackingData = JobIxdeVanTrackingData(adId, nextString(), nextString(), nextString(), nextString(), nextString()),
)
