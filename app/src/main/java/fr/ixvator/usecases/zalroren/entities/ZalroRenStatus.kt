/*
 * Result of a request: Success with nullable channel and conversation id, or one of four Denied
 * cases.
 */
package fr.ixvator.usecases.zalroren.entities

sealed class ZalroRenStatus {
    data class Success(
        val channel: String?,
        val conversationId: String?
    ): ZalroRenStatus()

    sealed class Denied : ZalroRenStatus() {
        object DeleteAdError : Denied()
        /**
         * errorMessage defaults to null, so GenericError() carries no text.
         */
        data class GenericError(val errorMessage: String? = null) : Denied()
        object TooManyRequestError : Denied()
        data class FormError(val errorMap: Map<String, String>): Denied()
    }
}
