/*
 * Outcomes of a reply attempt: ReplySent with the channel and texts, or OnErrorWithMessage holding
 * an error text.
 */
package fr.ixvator.features.zalroren.ui

import fr.ixvator.usecases.quadera.models.JobOfferSummary

sealed class ZalroRenEvent {
    class ReplySent(
        val channel: String,
        val successTitle: String?,
        val successMessage: String,
        val showJobProfileCreationForm: JobOfferSummary? = null
    ) : ZalroRenEvent()

    class OnErrorWithMessage(val errorMessage: String) : ZalroRenEvent()
}
