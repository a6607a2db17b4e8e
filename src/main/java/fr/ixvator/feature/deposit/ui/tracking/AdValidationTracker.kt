package fr.ixvator.feature.deposit.ui.tracking

import fr.ixvator.core.references.OldCategory
import fr.ixvator.feature.deposit.entities.AdDeposit
import fr.ixvator.feature.deposit.ui.fragments.validation.AdValidationFragment
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every screen shares one tracker and one TealiumTagger.
 */
@Singleton
class AdValidationTracker @Inject constructor(private val tealiumTagger: TealiumTagger) {

    /**
     * Track the response of the recognition call,
     * if called or not, if error or not, and if the suggested list contains the ad's category or not
     * @param state Define the state received when calling recognition
     * @param adDeposit Ad deposit entity
     * @param suggestedCategories List of suggested Old Categories
     */
    fun trackRecognitionCategory(state: AdValidationFragment.RecognitionState, adDeposit: AdDeposit, suggestedCategories: List<OldCategory>?) {
        // Exactly one Tealium click is sent per call, whatever the state.
        when (state) {
            AdValidationFragment.RecognitionState.SUCCESS -> trackRecognitionCalled(adDeposit, suggestedCategories)
            AdValidationFragment.RecognitionState.ERROR -> tealiumTagger.send(TealiumClick(RECOGNITION_ERROR, CONFIRMATION_POPUP_TYPE))
            AdValidationFragment.RecognitionState.NOT_CALLED -> {
                // NOT_CALLED is split by the presence of images: a null or empty image list is
                // tagged no_photo, anything else not_called.
                if (adDeposit.imagesUrls.isNullOrEmpty()) {
                    tealiumTagger.send(TealiumClick(RECOGNITION_NO_PHOTO, CONFIRMATION_POPUP_TYPE))
                } else {
                    tealiumTagger.send(TealiumClick(RECOGNITION_NOT_CALLED, CONFIRMATION_POPUP_TYPE))
                }
            }
        }
    }

    /**
     * Add a Tealium tag [RECOGNITION_NO_RESULT] if the recognition returns an empty list
     * Else, add a Tealium tag that will give an accuracy to recognition
     * @param adDeposit Ad deposit entity
     * @param suggestedCategories List of suggested Old Categories
     */
    private fun trackRecognitionCalled(adDeposit: AdDeposit, suggestedCategories: List<OldCategory>?) {
        // An empty list is tagged no_result and returns early; a null list doesn't match here and
        // reaches the `!!` below, which throws.
        if (suggestedCategories?.isEmpty() == true) {
            tealiumTagger.send(TealiumClick(RECOGNITION_NO_RESULT, CONFIRMATION_POPUP_TYPE))
            return
        }

        // The list is non-empty from here on, so index 0 is valid.
        suggestedCategories!!.let {
            var action = RECOGNITION_OTHER

            // The first suggestion counts as the top guess: a match there is perfect, a match
            // further down is suggested, and no match is other.
            if (it[0] == adDeposit.category) {
                action = RECOGNITION_PERFECT
            } else if (it.contains(adDeposit.category)) {
                action = RECOGNITION_SUGGESTED
            }
            tealiumTagger.send(TealiumClick(action, CONFIRMATION_POPUP_TYPE))
        }
    }

    companion object {
        /**
         * Every recognition click is sent with type "N".
         */
        private const val CONFIRMATION_POPUP_TYPE = "N"
        private const val RECOGNITION_NO_PHOTO = "ad_depot::D1_depot::recognition::no_photo"
        private const val RECOGNITION_NOT_CALLED = "ad_depot::D1_depot::recognition::not_called"
        private const val RECOGNITION_ERROR = "ad_depot::D1_depot::recognition::error"
        private const val RECOGNITION_NO_RESULT = "ad_depot::D1_depot::recognition::no_result"
        private const val RECOGNITION_PERFECT = "ad_depot::D1_depot::recognition::perfect"
        private const val RECOGNITION_SUGGESTED = "ad_depot::D1_depot::recognition::suggested"
        private const val RECOGNITION_OTHER = "ad_depot::D1_depot::recognition::other"
    }
}
