/*
 * Saves the access token obtained with an OTP code and, once it is stored, reruns the document
 * access check.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState.Event
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel.Companion.STATE_KEY

internal suspend fun CandidateTenantProfileViewModel.validateAndOpenCoroutine(
    documentRequestId: String,
    otpCode: String,
) {
    // Only false reports an error. Any other result goes to openDocument, which launches a fresh
    // check from the latest state.
    when (documentTokenRepository.saveTokenIfPresent(requestId = documentRequestId, otpCode = otpCode)) {
        false -> {
            savedState[STATE_KEY] = (state.value ?: return).copy(
                event = Event.OpenDocumentError,
            )
        }

        else -> openDocument()
    }
}
