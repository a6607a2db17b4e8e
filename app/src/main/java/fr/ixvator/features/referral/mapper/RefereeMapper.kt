/*
 * Converts the use-case referee page into its UI model, mapping the response type and tracking
 * through the helpers below and the button through the shared button mapper; the other fields pass
 * through unchanged.
 */
package fr.ixvator.features.referral.mapper

import fr.ixvator.features.referral.models.RefereePage
import fr.ixvator.usecases.referralusecase.models.RefereePageContent

fun RefereePageContent.toUIModel(): RefereePage {
    return RefereePage(
        type = this.type.toRefereeUIModel(),
        appInformation = this.appInformation,
        title = this.title,
        textInfos = this.textInfos,
        listInfos = listInfos.toList(),
        tracking = this.tracking.toRefereeUIModel(),
        button = this.button?.toUIModel()
    )
}

/**
 * The when has no else branch, so a new use-case response type fails to compile until it is mapped
 * here; each value maps to the UI value with the same name.
 */
private fun RefereePageContent.ResponseType.toRefereeUIModel(): RefereePage.ResponseType {
    return when (this) {
        RefereePageContent.ResponseType.NewAccount -> RefereePage.ResponseType.NewAccount
        RefereePageContent.ResponseType.ServiceClosed -> RefereePage.ResponseType.ServiceClosed
        RefereePageContent.ResponseType.CodeNotValid -> RefereePage.ResponseType.CodeNotValid
        RefereePageContent.ResponseType.PossibleReferrer -> RefereePage.ResponseType.PossibleReferrer
        RefereePageContent.ResponseType.AlmostReferrer -> RefereePage.ResponseType.AlmostReferrer
        RefereePageContent.ResponseType.TooManyReferees -> RefereePage.ResponseType.TooManyReferees
    }
}

fun RefereePageContent.Tracking.toRefereeUIModel(): RefereePage.Tracking {
    return RefereePage.Tracking(
        path = this.path,
        stepName = this.stepName
    )
}
