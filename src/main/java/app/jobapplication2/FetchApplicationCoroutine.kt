/*
 * Two suspend extensions send an add-CV confirmation or a see-candidate-info action, keyed by the
 * application id, to the simplified handler. A null id throws IllegalArgumentException before any
 * action is sent.
 */
package app.jobapplication2

import ad.AddCvConfirmation
import ad.SeeCandidateInfo
import fr.ixvator.features.jobapplication.JobApplicationViewModel

suspend fun JobApplicationViewModel.addCvConfirmation() {
    simplifiedApplicationHandler.handleAction(AddCvConfirmation(requireNotNull(applicationArgs.id)))
}

suspend fun JobApplicationViewModel.seeCandidateInfo() {
    simplifiedApplicationHandler.handleAction(SeeCandidateInfo(requireNotNull(applicationArgs.id)))
}
