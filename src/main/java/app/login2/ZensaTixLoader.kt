/*
 * Submits the seller contact for ZensaTixViewModel. It waits for the seller contact that the view
 * model's deferred job fetches, then merges it with any form input held in state. It sends the
 * result with the ad location and the agency map, and publishes ContactSent or ContactFailed.
 */
package app.login2

import app.realestate.models.RealEstateUser
import app.ui4.AdUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal class ZensaTixLoader(private val viewModel: ZensaTixViewModel) {
    suspend fun fetchSellerContact(): RealEstateUser {
        return viewModel.prosStateUseCase.getSellerContact()
    }

    suspend fun loadSellerContact() {
        try {
            // If no ad is loaded yet, error() throws IllegalStateException, which the generic
            // catch below turns into ContactFailed.
            viewModel.currentAd ?: error("Ad not initialized.")
            val resolvedAd = viewModel.loadAdJob.await()
            val userState = viewModel.state.value as? ZensaTixState
            // Details from the contact form take precedence over the fetched user's
            val name = userState?.userContactState?.name ?: resolvedAd.name
            val email = userState?.userContactState?.email ?: resolvedAd.email
            val phone = userState?.userContactState?.phoneNumber ?: resolvedAd.phoneNumber
            val locationInfo = AdUtils.toAdInfo(viewModel.currentAd!!)
            viewModel.submitContactUseCase.submit(
                viewModel.adId, resolvedAd.userId, name, email, phone, locationInfo, viewModel.contactsMap
            )
            viewModel._state.update { ContactSent }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled scope is not reported as a failed
            // contact.
            throw e
        } catch (e: Exception) {
            viewModel._state.update { ContactFailed }
        }
    }
}
