/*
 * Builds the use-case PelbeRaConfirmationInfo from the reception confirmation page response by
 * merging its parcel and incident sub-objects into one flat model. Incident fields gain an
 * incident prefix so they don't clash with parcel fields. The two nullable parcel values, the
 * customer-service next step and the timeline config, are converted by the helpers below and stay
 * null when absent.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.CustomerServiceContactNextStepRepo
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.DeliveryConfirmationPageDataResponse
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.TimelineConfig
import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import fr.ixvator.usecases.lanmetra.model.PelbeRaConfirmationInfo

fun DeliveryConfirmationPageDataResponse.toPelbeRaConfirmationPageInformation(): PelbeRaConfirmationInfo {
    return PelbeRaConfirmationInfo(
        sentAt = receptionConfirmationParcel.sentAt,
        trackingUrl = receptionConfirmationParcel.trackingUrl,
        lastEventStatus = receptionConfirmationParcel.lastEventStatus,
        lastEventOccurredAt = receptionConfirmationParcel.lastEventOccurredAt,
        customerServiceContactNextStep = receptionConfirmationParcel.customerServiceContactNextStep?.toCustomerServiceContactNextStep(),
        shippingType = receptionConfirmationParcel.shippingType,
        shippingTypeLabel = receptionConfirmationParcel.shippingTypeLabel,
        incidentOpenableUntil = receptionConfirmationIncident.openableUntil,
        incidentOpenableAfter = receptionConfirmationIncident.openableAfter,
        incidentLabel = receptionConfirmationIncident.label,
        incidentSlug = receptionConfirmationIncident.slug,
        incidentDescriptionRequired = receptionConfirmationIncident.descriptionRequired,
        timelineConfig = receptionConfirmationParcel.timelineConfig?.toTimelineConfig()
    )
}

/**
 * A one-to-one enum translation. With no else branch, a new repository constant breaks compilation
 * until it gets a model counterpart here.
 */
fun CustomerServiceContactNextStepRepo.toCustomerServiceContactNextStep(): CustomerServiceContactNextStep {
    return when (this) {
        CustomerServiceContactNextStepRepo.HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR -> CustomerServiceContactNextStep.HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR
        CustomerServiceContactNextStepRepo.SHIPPING_INCIDENT_CONTACT_FORM -> CustomerServiceContactNextStep.SHIPPING_INCIDENT_CONTACT_FORM
    }
}

/**
 * The repository and model types are both named TimelineConfig. The receiver is the imported
 * repository type, so the model type is written fully qualified. The fields are copied with no
 * range checks, so currentStepIndex is not checked against stepCount.
 */
fun TimelineConfig.toTimelineConfig(): fr.ixvator.usecases.lanmetra.model.TimelineConfig =
    fr.ixvator.usecases.lanmetra.model.TimelineConfig(
        stepCount = stepCount,
        currentStepIndex = currentStepIndex,
        colorStatus = colorStatus,
    )
