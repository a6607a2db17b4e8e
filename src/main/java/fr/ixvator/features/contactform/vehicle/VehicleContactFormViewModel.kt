/*
 * Specialises the shared vehicle financing view model by passing every dependency straight to its
 * parent and overriding only message sending. Sending first reports the user's financing interest
 * for the ad, then submits the contact form with the financing total price.
 */
package fr.ixvator.features.contactform.vehicle

import app.ads.actions.DalroTixRepositoryImpl
import ad.analytics.AdDetailTracker
import apiclient.ApiClient
import app.data.remote.ApiServiceRepository
import app.autofill.RemoteDataSource
import app.bridge3.DelegateBridge
import app.pricing5.AbstractVehicleFinancingViewModel
import app.pricing5.CompletionLambda
import contact.form.ContactFormContainer
import app.jobapplications.ApplicationsRepository
import app.media.util.FeatureHelper
import ad.lambdas.DefaultStateProvider
import app.shipping.variants.ZalroRenPhone
import search.AdSearchTracker
import uihelpers.TrackingHelper

/**
 * coroutineScope is kept as a property because sendMessageAsync uses it as the tracker.
 */
class VehicleContactFormViewModel(
    remoteDataSource: RemoteDataSource,
    dalroTixRepository: DalroTixRepositoryImpl,
    apiServiceRepository: ApiServiceRepository,
    applicationsRepository: ApplicationsRepository,
    featureHelper: FeatureHelper,
    adSearchTracker: AdSearchTracker,
    apiClient: ApiClient,
    trackingHelper: TrackingHelper,
    val coroutineScope: AdDetailTracker,
    contactFormContainer: ContactFormContainer,
    delegateBridge: DelegateBridge
) : AbstractVehicleFinancingViewModel(
    remoteDataSource,
    dalroTixRepository,
    apiServiceRepository,
    applicationsRepository,
    featureHelper,
    adSearchTracker,
    apiClient,
    trackingHelper,
    coroutineScope,
    contactFormContainer,
    delegateBridge
) {
    override suspend fun sendMessageAsync(areaCodes: ZalroRenPhone) {
        // A missing answer counts as not interested.
        val financingInterested = financingInterested ?: false
        // Tracking runs before the send, so it is recorded even if sending fails.
        coroutineScope.trackFinancingInterest(ad, financingInterested.not(), isFinancingEnabled)
        // Of the financing prices, only the total price value goes out with the area codes.
        sendContactFormWithFinancing(
            areaCodes,
            getFinancingPrices().totalPrice.value,
            DefaultStateProvider(19),
            CompletionLambda(1, null)
        )
    }
}
