/*
 * Extension functions that translate job application models between the use-case layer and the
 * network entities. Outbound, multi- and single-application requests become entities, along with
 * the nested profile, qualifications and experiences. Inbound, the batch submission status entity
 * becomes a domain status list. Fields are copied one to one, and missing optional parts stay null
 * rather than becoming empty.
 */
package fr.ixvator.repositories.jobapplication.mappers

import fr.ixvator.core.job.Qualification
import fr.ixvator.repositories.jobapplication.models.ApplicationEntity
import fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionStatusEntity
import fr.ixvator.repositories.jobapplication.models.MultiApplicationEntity
import fr.ixvator.repositories.jobapplication.models.ProfileEntity
import fr.ixvator.usecases.jobapplication.models.Application
import fr.ixvator.usecases.jobapplication.models.ApplicationsSubmissionStatus
import fr.ixvator.usecases.jobapplication.models.MultiApplication
import fr.ixvator.usecases.jobapplication.models.Profile

/**
 * The domain flag saveResumeAsDefault is sent as the entity's useResumeAsDefault. The classified
 * id list passes through unchanged, so an empty list goes out empty.
 */
fun MultiApplication.toRepoEntity() = MultiApplicationEntity(
    classifiedIds = classifiedIds,
    email = email,
    phone = phone,
    message = message,
    resumeId = resumeId,
    useResumeAsDefault = saveResumeAsDefault
)

fun Application.toRepoEntity() = ApplicationEntity(
    email = email,
    phone = phone,
    message = message,
    resumeId = resumeId,
    useResumeAsDefault = saveResumeAsDefault,
    profile = profile?.toRepoEntity()
)

fun Profile.toRepoEntity() = ProfileEntity(
    qualifications = qualifications?.map { it.toRepoEntity() },
    experiences = experiences?.map { it.toRepoEntity() }
)

fun Qualification.toRepoEntity() = ProfileEntity.QualificationEntity(
    level = level,
    name = name,
    year = year,
    organization = organization
)

fun Profile.Experience.toRepoEntity() = ProfileEntity.ExperienceEntity(
    companyName = companyName,
    title = title,
    startedAt = startedAt,
    endedAt = endedAt,
    isActual = isActual
)

/**
 * Both the list and its elements may be null. A null list stays null, and each null entry maps to
 * null, so [x, null] yields [status(x), null].
 */
fun ApplicationsSubmissionStatusEntity.toDomainObject() = ApplicationsSubmissionStatus(
    statusList = statusList?.map { it?.toDomainObject() }
)

fun ApplicationsSubmissionStatusEntity.ApplicationSubmissionStatusEntity.toDomainObject() =
    ApplicationsSubmissionStatus.ApplicationSubmissionStatus(
        classifiedId = classifiedId,
        status = status,
        message = message
    )
