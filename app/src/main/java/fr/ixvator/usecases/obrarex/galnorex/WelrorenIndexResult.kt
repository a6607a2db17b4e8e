/*
 * Models the outcome of a file upload as either success or error.
 */
package fr.ixvator.usecases.obrarex.galnorex

sealed interface WelrorenIndexResult {
    sealed interface WelrorenIndexFileUploadResult {
        /**
         * Both fields default to null, so a success may carry neither a name nor a URL.
         */
        data class WelrorenIndexFileUploadSuccess(val fileName: String? = null, val url: String? = null) :
            WelrorenIndexFileUploadResult
        data object WelrorenIndexFileUploadError : WelrorenIndexFileUploadResult
    }
}
