/*
 * Declares the attachment feature's MVP roles: a View that renders loading, upload, success,
 * default and failure states, an Interactor that returns uploads and default-attachment lookups as
 * RxJava Single<AttachmentResult>, and a Presenter with bind/unbind plus a Parcelable State
 * exposed through getState and restoreState.
 */
package fr.ixvator.attachment.contract

import android.os.Parcelable
import fr.ixvator.attachment.entity.Attachment
import fr.ixvator.attachment.entity.AttachmentResult
import fr.ixvator.attachment.listener.AttachmentListener
import io.reactivex.Single
import java.io.File

interface AttachmentContract {
    interface View {
        fun showLoadingState()
        fun showUploadState()
        fun showUploadSuccessState(attachment: Attachment, showSaveAsDefaultOption: Boolean, saveAsDefault: Boolean)
        fun showDefaultAttachmentState(attachment: Attachment)
        fun showFailureState(errorMessage: String? =null)
        fun enableSaveAsDefaultOption()
    }

    interface Presenter {
        fun restoreState(state: State)
        /**
         * The file may be null here, but Interactor.upload requires a non-null File, so a null
         * file cannot be passed on to it as is.
         */
        fun upload(file: File?)
        fun bind(view: View)
        fun unbind()

        fun saveAsDefault(saveAsDefault: Boolean)
        fun getState(): State
        fun enableSaveAsDefault()
        fun dropAttachment()
        var attachmentListener: AttachmentListener?
    }

    interface Interactor {
        fun upload(file: File): Single<AttachmentResult>
        fun getDefaultAttachment(): Single<AttachmentResult>
    }

    /**
     * Being Parcelable, the State can be written to a Bundle and later handed back to
     * restoreState.
     */
    interface State : Parcelable {
        var attachmentResult: AttachmentResult?
        var saveAsDefault: Boolean
        var saveAsDefaultEnabled: Boolean
        var isDefaultAttachment: Boolean
    }
}
