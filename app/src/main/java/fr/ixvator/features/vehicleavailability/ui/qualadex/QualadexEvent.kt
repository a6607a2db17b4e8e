package fr.ixvator.features.vehicleavailability.ui.qualadex

/**
 * One-shot outcomes of the qualadex flow, each an object since none carries data.
 */
sealed interface QualadexEvent {
    object AgreementDisengaged : QualadexEvent
    object ShowDefaultError : QualadexEvent
    object Dismiss : QualadexEvent
}
