package fr.ixvator.attachment.entity

import android.os.Parcelable
import fr.ixvator.attachment.usecase.AttachmentUseCase
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a when over the result can cover Success, SuccessNoDefaultAttachment and Denied
 * without an else branch.
 */
sealed class AttachmentResult : Parcelable {

    /**
     * Object containing the attachment of a successful result
     *
     * @property attachment the resulting attachment
     */
    @Parcelize
    class Success(val attachment: Attachment) : AttachmentResult()

    /**
     * Object representing a successful result where no default attachment was found
     */
    @Parcelize
    object SuccessNoDefaultAttachment : AttachmentResult()

    /**
     * Object containing the error in case of failure
     *
     * @property errorCode The error code
     * @property errorMessage The message of the error
     */
    @Parcelize
    class Denied(val
                 errorCode: AttachmentUseCase.ErrorCode? = null,
                 val errorMessage: String? = null) : AttachmentResult()
}
