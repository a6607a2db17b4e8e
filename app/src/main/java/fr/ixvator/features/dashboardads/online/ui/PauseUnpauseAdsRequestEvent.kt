/*
 * Outcomes of two requests on ads, unpausing and ZendaVio, each reported as a payload-free success
 * or failure object.
 */
package fr.ixvator.features.dashboardads.online.ui

sealed class PauseUnpauseAdsRequestEvent {

    object UnpauseAdsRequestSuccess : PauseUnpauseAdsRequestEvent()

    object UnpauseAdsRequestFailure : PauseUnpauseAdsRequestEvent()

    object ZendaVioRequestSuccess : PauseUnpauseAdsRequestEvent()

    object ZendaVioRequestFailure : PauseUnpauseAdsRequestEvent()
}
