/*
 * Models a referee page after mapping, with required app information and tracking, a non-null list
 * of infos and an optional button.
 */
package fr.ixvator.usecases.referralusecase.models

data class RefereePageContent(
    val type: ResponseType,
    val appInformation: String,
    val title: String?,
    val textInfos: String?,
    val listInfos: List<String>,
    val tracking: Tracking,
    val button: ButtonContent?,
) {

    /**
     * There are six possible outcomes, and ServiceClosed is also what the mapper returns for
     * unmatched strings.
     */
    sealed class ResponseType {
        object NewAccount : ResponseType()
        object TooManyReferees : ResponseType()
        object CodeNotValid : ResponseType()
        object ServiceClosed : ResponseType()
        object PossibleReferrer : ResponseType()
        object AlmostReferrer : ResponseType()
    }

    data class Tracking(
        val path: String,
        val stepName: String,
    )
}
