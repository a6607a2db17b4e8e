/*
 * Runs one ad deletion for a ready state: it saves a loading copy of the state, asks the payment
 * repository to delete the ad, saves a non-loading copy, then emits exactly one effect. Only a
 * success with a category id and an accepted survey submission emits the survey event; failure
 * emits a failure event.
 */
package fr.ixvator.features.deletead

import app.deletead.DeleteAdDoneEvent
import app.deletead.DeleteAdFailureEvent
import app.deletead.DeletionSuccessAndShowSurvey
import fr.ixvator.features.survey.CesSurvey
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

suspend fun DeleteAdViewModel.deleteAdEffects(ready: DeleteAdViewModel.State.Ready) {
    // The loading copy is saved before the suspending call, so saved state shows loading while the
    // deletion runs; every save here resets isMassDelete to false.
    savedState.save(ready.copy(isLoading = true, isMassDelete = false), "SavedState::DeleteAd")
    when (paymentRepository.deleteAd(ready.adId)) {
        is Success -> {
            savedState.save(ready.copy(isLoading = false, isMassDelete = false), "SavedState::DeleteAd")
            val categoryId = ready.categoryId
            if (categoryId != null) {
                // When submitSurvey returns false, the flow emits the same done event as a missing
                // category id.
                if (survey.submitSurvey(CesSurvey.SellerDeleteAd(categoryId))) {
                    effects.emit(DeletionSuccessAndShowSurvey(categoryId))
                } else {
                    effects.emit(DeleteAdDoneEvent(null))
                }
            } else {
                effects.emit(DeleteAdDoneEvent(null))
            }
        }
        is Failure -> {
            savedState.save(ready.copy(isLoading = false, isMassDelete = false), "SavedState::DeleteAd")
            effects.emit(DeleteAdFailureEvent(null))
        }
    }
}
