/*
 * Closed set of screen states: two content variants carrying display texts, plus a nested family
 * of error states.
 */
package fr.ixvator.features.zalroren.ui

sealed class ZalroRenState {

    /**
     * These are plain classes, not data classes, so two instances with identical texts are never
     * equal.
     */
    class DefaultState(val pageTitle: String,
                       val titleMessage: String,
                       val hintMessage: String,
                       val helperMessage: String,
                       val sendButtonText: String) : ZalroRenState()

    class JobOfferState(val pageTitle: String,
                        val titleMessage: String,
                        val hintMessage: String,
                        val helperMessage: String,
                        val sendButtonText: String,
                        val showSaveAsDefaultOption: Boolean) : ZalroRenState()

    sealed class ErrorState: ZalroRenState() {

        object DeletedAd : ErrorState()
        /**
         * The message defaults to null, so a generic error can be raised without text.
         */
        data class GenericError(val message: String? = null): ErrorState()
    }
}
