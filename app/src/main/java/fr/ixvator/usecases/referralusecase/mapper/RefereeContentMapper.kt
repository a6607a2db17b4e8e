/*
 * Converts a referee page entity into RefereePageContent. It maps the response type string to a
 * sealed subtype and hands tracking and the button to their own converters. Required fields go
 * through requireNotNull, so a missing one throws IllegalArgumentException and no partial content
 * is built.
 */
package fr.ixvator.usecases.referralusecase.mapper

import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.usecases.referralusecase.models.RefereePageContent

/**
 * appInformation and tracking must be present. Title, textInfos and button may stay null, and a
 * null listInfos becomes an empty list.
 */
internal fun RefereePageEntity.toRefereePageContent(): RefereePageContent = RefereePageContent(
    type = toRefereeTypeContent(responseType),
    appInformation = requireNotNull(appInformation),
    title = title,
    textInfos = textInfos,
    listInfos = listInfos.orEmpty(),
    tracking = requireNotNull(tracking?.toContent()),
    button = button?.toContent()
)

// Unknown or missing response types fall back to ServiceClosed
fun toRefereeTypeContent(responseType: String?): RefereePageContent.ResponseType =
    when (responseType) {
        "SERVICE_CLOSED" -> RefereePageContent.ResponseType.ServiceClosed
        "TOO_MANY_REFEREES" -> RefereePageContent.ResponseType.TooManyReferees
        "CODE_NOT_VALID" -> RefereePageContent.ResponseType.CodeNotValid
        "NEW_ACCOUNT" -> RefereePageContent.ResponseType.NewAccount
        "POSSIBLE_REFERRER" -> RefereePageContent.ResponseType.PossibleReferrer
        "ALMOST_REFERRER" -> RefereePageContent.ResponseType.AlmostReferrer
        else -> RefereePageContent.ResponseType.ServiceClosed
    }

/**
 * Both path and stepName are required, and a null in either throws.
 */
private fun RefereePageEntity.Tracking.toContent(): RefereePageContent.Tracking =
    RefereePageContent.Tracking(
        path = requireNotNull(path),
        stepName = requireNotNull(stepName),
    )
