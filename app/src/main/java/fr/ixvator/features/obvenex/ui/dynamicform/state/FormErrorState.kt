/*
 * Models form validation failures as a closed set of kinds, each with the message to show; the
 * too-long kind also keeps its length limit.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

sealed class FormErrorState  {
    abstract val errorMessage: String

    data class MandatoryError(
        override val errorMessage: String
    ) : FormErrorState()
    data class DateError(
        override val errorMessage: String
    ) : FormErrorState()
    data class RegexError(
        override val errorMessage: String
    ) : FormErrorState()

    data class BusinessError(
        override val errorMessage: String
    ) : FormErrorState()
    /**
     * maxLength is the exceeded limit, kept beside the message.
     */
    data class TooLongAnswerError(
        val maxLength: Int,
        override val errorMessage: String
    ) : FormErrorState()
}
