/*
 * Drives the attachment widget from one mutable State: a held result plus default and
 * save-as-default flags. After bind, either restoreState redraws the view from a saved state, or
 * enableSaveAsDefault looks up a stored default attachment, while upload sends a picked file. Use
 * case results arrive on the main thread, update the state, then redraw the view and notify the
 * listener, with tracking for uploads. A null attachmentResult means nothing is held, and it gates
 * every action; unbind drops the view and pending subscriptions.
 */
package fr.ixvator.attachment.presenter

import android.os.Parcelable
import fr.ixvator.attachment.contract.AttachmentContract
import fr.ixvator.attachment.contract.AttachmentContract.State
import fr.ixvator.attachment.entity.AttachmentResult
import fr.ixvator.attachment.listener.AttachmentListener
import fr.ixvator.attachment.tracking.AttachmentTracking
import fr.ixvator.attachment.usecase.AttachmentUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

class AttachmentPresenter @Inject constructor(
        private val attachmentUseCase: AttachmentUseCase,
        private val tracking: AttachmentTracking)
    : AttachmentContract.Presenter {
    override var attachmentListener: AttachmentListener? = null
    private var view: AttachmentContract.View? = null
    /**
     * Replaced wholesale by restoreState, so the host can persist this object and hand it back
     * later.
     */
    override var state: State = AttachmentState()

    private val disposables = CompositeDisposable()

    override fun bind(view: AttachmentContract.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
        // clear cancels pending use case calls so no callback reaches a dropped view, yet the
        // container stays usable for work started after a later bind.
        disposables.clear()
    }

    /**
     * Only redraws; the listener is not told again. A result of any other subtype leaves the view
     * as it was.
     */
    override fun restoreState(state: State) {
        this.state = state

        if (state.attachmentResult == null) {
            this.showUpload()
        } else if (state.attachmentResult is AttachmentResult.Denied) {
            this.showFailure((state.attachmentResult as AttachmentResult.Denied).errorMessage)
        } else if (state.attachmentResult is AttachmentResult.Success) {
            // A Success fetched as the default shows the default state; an uploaded one shows the
            // success state with its save-as-default switch.
            if (state.isDefaultAttachment) {
                this.showDefaultAttachment(state.attachmentResult as AttachmentResult.Success)
            } else {
                this.showUploadSuccess(state.attachmentResult as AttachmentResult.Success)
            }
        }
    }

    private fun showUpload() {
        this.view?.showUploadState()
    }

    private fun showFailure(errorMessage: String? = null) {
        this.view?.showFailureState(errorMessage)
    }

    private fun showDefaultAttachment(result: AttachmentResult.Success) {
        this.view?.showDefaultAttachmentState(result.attachment)
    }

    private fun showUploadSuccess(result: AttachmentResult.Success) {
        this.view?.showUploadSuccessState(result.attachment, state.saveAsDefaultEnabled, state.saveAsDefault)
    }

    /**
     * The flag is set before the lookup so a later upload success shows the switch as enabled.
     */
    override fun enableSaveAsDefault() {
        state.saveAsDefaultEnabled = true
        getDefaultAttachment()
    }

    private fun getDefaultAttachment() {
        // No lookup when an attachment is already held, as after restoreState or an upload.
        if (state.attachmentResult == null) {
            val single = attachmentUseCase.getDefaultAttachment()
                    .observeOn(AndroidSchedulers.mainThread())

            disposables.add(single.subscribe(this::onGetDefaultAttachment, this::onGetDefaultAttachmentError))
        }
    }

    private fun onGetDefaultAttachment(result: AttachmentResult) {
        // An upload can finish before this lookup; returning here keeps that result from being
        // overwritten by the default.
        if (state.attachmentResult != null) {
            return
        }
        if (result is AttachmentResult.Success) {
            onGetDefaultAttachmentSuccess(result)
        } else if (result is AttachmentResult.SuccessNoDefaultAttachment) {
            onGetDefaultAttachmentSuccessNoDefault()
        } else if (result is AttachmentResult.Denied) {
            onGetDefaultAttachmentDenied(result)
        }
    }

    private fun onGetDefaultAttachmentSuccess(result: AttachmentResult.Success) {
        Timber.i("getDefaultAttachment success")
        state.attachmentResult = result
        // Marks the result as a default so restoreState later shows the default state, not the
        // upload success state.
        state.isDefaultAttachment = true
        this.showDefaultAttachment(result)
        attachmentListener?.onDefaultAttachmentFound(result.attachment.id)
    }

    private fun onGetDefaultAttachmentSuccessNoDefault() {
        Timber.i("getDefaultAttachment no default")
        this.showUpload()
    }

    private fun onGetDefaultAttachmentDenied(result: AttachmentResult.Denied) {
        Timber.e("getDefaultAttachment denied, code=" + result.errorCode + " message=" + result.errorMessage)
        this.showUpload()
    }

    private fun onGetDefaultAttachmentError(throwable: Throwable) {
        Timber.e(throwable, "getDefaultAttachment error")
        if (state.attachmentResult == null) {
            this.showUpload()
        }
    }

    override fun upload(file: File?) {
        // Uploads are ignored while an attachment is held; dropAttachment must clear it first.
        if (state.attachmentResult == null) {
            // A null file fails at once, without calling the use case or tracking.
            if (file == null) {
                this.showFailure()
            } else {
                this.view?.showLoadingState()
                val single = attachmentUseCase.upload(file)
                        .observeOn(AndroidSchedulers.mainThread())
                disposables.add(single.subscribe(this::onUpload, this::onUploadError))
            }
        }
    }

    private fun onUpload(result: AttachmentResult) {
        if (result is AttachmentResult.Success) {
            onUploadSuccess(result)
        } else if (result is AttachmentResult.Denied) {
            onUploadDenied(result)
        }
    }

    private fun onUploadSuccess(result: AttachmentResult.Success) {
        Timber.i("upload success")
        state.attachmentResult = result
        state.isDefaultAttachment = false
        // Each new upload starts with save-as-default on, so the listener receives true here until
        // saveAsDefault changes it.
        state.saveAsDefault = true
        tracking.onUploadSuccess()

        this.showUploadSuccess(result)
        attachmentListener?.onAttachmentUploaded(result.attachment.id, state.saveAsDefault)
    }

    private fun onUploadDenied(result: AttachmentResult.Denied) {
        Timber.e("upload denied, code=" + result.errorCode + " message=" + result.errorMessage)
        tracking.onUploadFailed(result)

        this.showFailure(result.errorMessage)
    }

    /**
     * Stream errors are tracked without a result and shown without a message, unlike a Denied
     * result.
     */
    private fun onUploadError(throwable: Throwable) {
        Timber.e(throwable, "upload error")
        tracking.onUploadFailed()

        this.showFailure(null)
    }

    /**
     * Ignored when nothing is held; the view is not redrawn, only the state and listener change.
     */
    override fun saveAsDefault(saveAsDefault: Boolean) {
        if (state.attachmentResult != null) {
            state.saveAsDefault = saveAsDefault
            attachmentListener?.onUploadedAttachmentSaveAsDefault(saveAsDefault)
        }
    }

    override fun dropAttachment() {
        if (state.attachmentResult != null) {
            state.attachmentResult = null
            state.isDefaultAttachment = false
            // saveAsDefaultEnabled is kept, so a following upload still shows the switch.
            state.saveAsDefault = false
            this.showUpload()
            attachmentListener?.onAttachmentDropped()
        }
    }

    /**
     * Parcelize generates the Parcelable code, letting the host save this state in a Bundle;
     * AttachmentResult must therefore be parcelable too.
     */
    @Parcelize
    class AttachmentState(
            override var attachmentResult: AttachmentResult? = null,
            override var isDefaultAttachment: Boolean = false,
            override var saveAsDefaultEnabled: Boolean = false,
            override var saveAsDefault: Boolean = false
    ) : State, Parcelable

}
