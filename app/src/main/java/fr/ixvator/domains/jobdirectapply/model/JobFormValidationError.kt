/*
 * Lists the ways a job form field can fail validation as a sealed hierarchy, so a when over it can
 * be exhaustive; cases without details are singletons, and the others carry the expected format or
 * limit.
 */
package fr.ixvator.domains.jobdirectapply.model

sealed class JobFormValidationError {
    object RequiredButEmpty : JobFormValidationError()
    data class WrongEmailFormat(val expected: String) : JobFormValidationError()
    data class WrongPhoneFormat(val expected: String) : JobFormValidationError()
    object WrongDateFormat : JobFormValidationError()
    data class WrongTextFormat(val expected: String) : JobFormValidationError()
    data class WrongFileFormat(val expectedExtensions: List<String>) : JobFormValidationError()
    /**
     * Both sizes are megabytes held as Double.
     */
    data class FileTooBig(val actualSizeInMb: Double, val maxSizeInMb: Double) : JobFormValidationError()
    data class LegalNoticeNotChecked(val message: String) : JobFormValidationError()
    object Unknown : JobFormValidationError()
}
