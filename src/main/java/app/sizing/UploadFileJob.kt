/*
 * Uploads one file through the presenter's resolver and reflects the outcome in the presenter's
 * view and state. run first switches the view into a loading display named after the file and
 * clears any error. It then waits for resolveFileAttachment and branches on the result. A found
 * attachment marks the state uploaded and checked, rebinds the checkbox and reports the id to the
 * listener. A denial shows an error.
 */
package app.sizing

import androidx.core.view.isVisible
import app.attachment.state.DocLoadingState
import app.files.FileValidationError
import fr.ixvator.libraries.attachment.R
import fr.ixvator.libraries.attachment.entity.AttachmentResult
import fr.ixvator.libraries.attachment.presenter.AttachmentPresenter.AttachmentState
import java.io.File
import logcat.LogPriority
import logcat.logcat

class UploadFileJob(private val presenter: AttachmentPresenter, private val file: File) {
    suspend fun run() {
        // With no view attached, the loading display is skipped but the upload still runs.
        presenter.view?.let { attachmentView ->

            // Show loading
            with(attachmentView.binding) {
                includeDocLoading.isVisible = true
                includeDocLoading.setState(DocLoadingState.Uploading(file.name))
                includeDocLoading.setOnClose{ removeAttachment(attachmentView) }

                // Hide empty state and checkbox
                emptyGroup.isVisible = false
                checkbox.isVisible = false
            }
            attachmentView.setError(null)
        }

        when (val result = presenter.uploader.resolveFileAttachment(file)) {
            is AttachmentResult.DefaultAttachmentFound -> {
                presenter.logcat(LogPriority.INFO) { "upload success" }
                // These flags must be set before bindCheckbox, which reads hasBeenUploaded and
                // isChecked from this state to show a ticked checkbox.
                with (presenter.state as AttachmentState) {
                    this.attachment = result
                    this.isLoading = false
                    this.isChecked = true
                    this.hasBeenUploaded = true
                }
                presenter.bindCheckbox(result)
                presenter.listener?.notifyFileMetadata(result.attachment.id, (presenter.state as AttachmentState).isChecked)
            }
            is AttachmentResult.Denied -> {
                presenter.logcat(LogPriority.ERROR) { "upload denied, code=${result.errorCode} message=${result.errorMessage}" }
                when (result.errorCode) {
                    // A duplicate gets a localized message; any other denial shows the resolver's
                    // own message unchanged.
                    FileValidationError.DUPLICATED -> {
                        presenter.view?.let { view ->
                            view.showError(view.resources.getString(R.string.docupload_error_duplicated))
                        }
                    }
                    else -> {
                        presenter.view?.showError(result.errorMessage)
                    }
                }
            }
            is AttachmentResult.NoDefaultAttachment -> Unit
        }
    }
}
