/*
 * Holds the attachment screen's shared state and renders found attachments into an
 * AttachmentView's binding. The presenter owns an optional view and listener, a scope on the given
 * dispatcher, and a state that its methods cast to AttachmentState. UploadFileJob changes that
 * state and then calls bindCheckbox. bindFoundAttachment shows a document with its creation date
 * and time, while bindCheckbox shows a checkbox only after an upload.
 */
package app.sizing

import androidx.core.view.isVisible
import app.attachment.listener.AttachmentListener
import app.attachment.ui.AttachmentBinding
import app.files.AttachmentResolver
import fr.ixvator.libraries.attachment.AttachmentView
import fr.ixvator.libraries.attachment.R
import fr.ixvator.libraries.attachment.contract.AttachmentContract
import fr.ixvator.libraries.attachment.entity.Attachment
import fr.ixvator.libraries.attachment.entity.AttachmentResult
import fr.ixvator.libraries.attachment.presenter.AttachmentPresenter.AttachmentState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class AttachmentPresenter(
    val uploader: AttachmentResolver,
    scopeSource: CoroutineDispatcher
) {
    /**
     * While this is null, every bind call does nothing.
     */
    var view: AttachmentView? = null

    var listener: AttachmentListener? = null

    val scope: CoroutineScope = CoroutineScope(scopeSource)

    /**
     * The state starts with no attachment and all flags false. bindCheckbox casts it to
     * AttachmentState, so any other State implementation would throw ClassCastException.
     */
    var state: AttachmentContract.State = AttachmentState(null, false, false, false)

    /**
     * Binds "view" to "attachment"
     */
    fun bindFoundAttachment(attachment: AttachmentResult.DefaultAttachmentFound) {
        view?.bindFoundAttachment(attachment)
    }

    /**
     * Binds "checkbox" to "attachment"
     */
    fun bindCheckbox(attachment: AttachmentResult.DefaultAttachmentFound) {
        view?.bindCheckboxAttachment(
            attachment, (state as AttachmentState).hasBeenUploaded,
            (state as AttachmentState).isChecked
        )
    }

}

private fun AttachmentView.bindFoundAttachment(attachment: AttachmentResult.DefaultAttachmentFound) {
    // Both strings come from the same createdAt value: the date uses two-digit day and month, and
    // a time of 9:05 renders as "09h05".
    bindFoundAttachment(
        attachment = attachment.attachment,
        binding = binding,
        date = SimpleDateFormat(
            "dd/MM/yyyy", Locale.getDefault()
        ).format(
            attachment.attachment.createdAt
        ),
        time = SimpleDateFormat(
            "HH'h'mm", Locale.getDefault()
        ).format(
            attachment.attachment.createdAt
        )
    )
}

private fun AttachmentView.bindCheckboxAttachment(
    attachment: AttachmentResult.DefaultAttachmentFound,
    hasBeenUploaded: Boolean,
    isChecked: Boolean
) {
    with(binding) {
        emptyGroup.isVisible = false
        bindAttachment(attachment.attachment)
        // The checkbox is offered only for a document that was uploaded; found documents keep it
        // hidden.
        if (hasBeenUploaded) {
            checkbox.isVisible = true
            checkbox.isChecked = isChecked
        } else {
            checkbox.isVisible = false
        }
    }
}

private fun AttachmentView.bindFoundAttachment(
    attachment: Attachment,
    binding: AttachmentBinding,
    date: String,
    time: String
) {
    with(binding) {

        // Hide empty state
        emptyGroup.isVisible = false

        // Show existing document
        bindAttachment(attachment)
        // Fills the resource's placeholders with the date and then the time.
        attachmentInfoText.text = resources.getString(R.string.docupload_prefix_attachment, date, time)
        attachmentInfoText.requestLayout()

        // Hide checkbox
        checkbox.isVisible = false
    }
}
