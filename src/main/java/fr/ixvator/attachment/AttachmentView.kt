/*
 * Custom LinearLayout that shows an attachment upload widget backed by an injected presenter.
 * Tapping the upload area asks pickDocumentListener for a document, and uploadAttachment forwards
 * a file to the presenter. The overridden show*State methods switch between the upload, loading,
 * failure, upload-success and default-attachment displays by toggling the upload container, the
 * error text and a success layout that is inflated lazily. Once register is called, the presenter
 * is bound on ON_RESUME and unbound on ON_PAUSE. Its state is saved and restored together with the
 * view's own state in one Bundle.
 */
package fr.ixvator.attachment

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import fr.ixvator.attachment.contract.AttachmentContract
import fr.ixvator.attachment.entity.Attachment
import fr.ixvator.attachment.injection.AttachmentProvider
import fr.ixvator.attachment.listener.AttachmentListener
import fr.ixvator.attachment.listener.PickDocumentListener
import fr.ixvator.common.utils.DateUtils
import java.io.File
import javax.inject.Inject

/**
 * These are the Bundle keys under which onSaveInstanceState stores the parent view state and the
 * presenter state; onRestoreInstanceState reads the same keys back.
 */
private const val SAVED_PRESENTER_STATE_KEY = "SAVED_PRESENTER_STATE_KEY"
private const val SAVED_SUPER_STATE_KEY = "SAVED_SUPER_STATE_KEY"

/**
 * AttachmentView takes care of managing display and interactions for the two possible
 * states : Upload from disk and upload success + more actions
 */
class AttachmentView : LinearLayout, AttachmentContract.View, LifecycleObserver {

    // Fields
    /*
    Only one of the two containers is displayed at a time:

    - uploadContainer : Container for the upload from disk action
    - uploadSuccessLayout : Container for the uploaded attachment and its actions, inflated lazily
    */
    private var uploadSuccessLayout: View? = null

    /**
     * Set by AttachmentProvider.resolveDependencies at the start of the constructor, so it is
     * available once construction returns.
     */
    @Inject
    lateinit var presenter: AttachmentContract.Presenter

    /**
     * Has no backing field: reads and writes go to the presenter, which holds the listener.
     */
    var attachmentListener: AttachmentListener?
        get() = presenter.getAttachmentListener()
        set(value) = presenter.setAttachmentListener(value)

    /**
     * Asked to pick a document when the upload container is tapped; while it is null the tap does
     * nothing.
     */
    var pickDocumentListener: PickDocumentListener? = null

    // Public Methods
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Runs first so the lateinit presenter is set before the attachmentListener property or
        // any state method can reach it.
        AttachmentProvider.resolveDependencies(this)

        // Inflates the upload layout into this view itself; the success layout stays a ViewStub
        // until showUploadSucceedContainer first needs it.
        inflate(context, R.layout.attachment_layout_upload_view, this)

        findViewById<LinearLayout>(R.id.uploadContainer).setOnClickListener {
            pickDocumentListener?.pickDocument()
        }

        findViewById<ProgressBar>(R.id.uploadingProgressBar).apply {
            // Tints the spinner's indeterminate drawable with the app blue using MULTIPLY.
            indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.common_blue), PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * Uploads the given file as the attachment of this view
     * @param file selected attachment file
     */
    fun uploadAttachment(file: File?) {
        // A null file is passed on unchanged, and the presenter decides how to handle it.
        presenter.upload(file)
    }

    /**
     * This is the idle prompt: arrow and label shown; spinner, error and success layout hidden.
     * The success layout is touched only if it has been inflated before.
     */
    override fun showUploadState() {
        findViewById<LinearLayout>(R.id.uploadContainer).isVisible = true
        hideLoading()
        findViewById<TextView>(R.id.attachmentErrorTextView).isVisible = false
        uploadSuccessLayout?.isVisible = false
    }

    /**
     * Keeps the upload container but swaps the arrow and label for the spinner while the upload
     * runs.
     */
    override fun showLoadingState() {
        findViewById<LinearLayout>(R.id.uploadContainer).isVisible = true
        showLoading()
        findViewById<TextView>(R.id.attachmentErrorTextView).isVisible = false
        uploadSuccessLayout?.isVisible = false
    }

    /**
     * Falls back to the generic upload-failed string when no message is given.
     */
    override fun showFailureState(errorMessage: String?) {
        findViewById<LinearLayout>(R.id.uploadContainer).isVisible = true
        hideLoading()
        with(findViewById<TextView>(R.id.attachmentErrorTextView)) {
            isVisible = true
            text = errorMessage ?: context.getString(R.string.attachment_upload_cv_upload_failed)
        }
        uploadSuccessLayout?.isVisible = false
    }

    // Private Methods
    private fun showLoading() {
        // The spinner and the arrow/label pair are mutually exclusive; hideLoading reverses
        // exactly these three flags.
        findViewById<ProgressBar>(R.id.uploadingProgressBar).isVisible = true
        findViewById<ImageView>(R.id.uploadArrowImageView).isVisible = false
        findViewById<TextView>(R.id.uploadTextView).isVisible = false
    }

    private fun hideLoading() {
        findViewById<ProgressBar>(R.id.uploadingProgressBar).isVisible = false
        findViewById<ImageView>(R.id.uploadArrowImageView).isVisible = true
        findViewById<TextView>(R.id.uploadTextView).isVisible = true
    }

    // Action and save as default
    override fun showUploadSuccessState(attachment: Attachment, showSaveAsDefaultOption: Boolean, saveAsDefault: Boolean) {
        // Success view for a fresh upload: it hides the default-attachment message that
        // showDefaultAttachmentState shows, and offers the checkbox only when
        // showSaveAsDefaultOption is true.
        findViewById<LinearLayout>(R.id.uploadContainer).isVisible = false
        findViewById<TextView>(R.id.attachmentErrorTextView).isVisible = false
        // This must run before the lookups below, because the message, name and checkbox views
        // live in the stubbed layout and cannot be found until it is inflated.
        showUploadSucceedContainer()
        findViewById<TextView>(R.id.defaultAttachmentMessageTextView).isVisible = false
        findViewById<TextView>(R.id.attachmentNameTextView).text = attachment.name
        findViewById<CheckBox>(R.id.saveAsDefaultCheckBox).apply {
            if (showSaveAsDefaultOption) {
                isVisible = true
                // Changing isChecked here fires the listener set in showUploadSucceedContainer, so
                // the presenter also receives saveAsDefault with the new value.
                isChecked = saveAsDefault
            } else {
                isVisible = false
            }
        }
    }

    /**
     * For an attachment already saved as default, the message shows its date as dd/MM/yyyy and its
     * time in the HH'h'mm form, for example 14h05. The checkbox is hidden.
     */
    override fun showDefaultAttachmentState(attachment: Attachment) {
        findViewById<LinearLayout>(R.id.uploadContainer).isVisible = false
        findViewById<TextView>(R.id.attachmentErrorTextView).isVisible = false
        showUploadSucceedContainer()
        with (findViewById<TextView>(R.id.defaultAttachmentMessageTextView)) {
            isVisible = true
            text = resources.getString(
                R.string.attachment_upload_cv_default_message,
                DateUtils.toString("dd/MM/yyyy", attachment.date),
                DateUtils.toString("HH'h'mm", attachment.date)
            )
        }
        findViewById<TextView>(R.id.attachmentNameTextView).text = attachment.name
        findViewById<CheckBox>(R.id.saveAsDefaultCheckBox).isVisible = false
    }

    /**
     * Forwarded straight to the presenter.
     */
    override fun enableSaveAsDefaultOption() {
        presenter.enableSaveAsDefault()
    }

    private fun showUploadSucceedContainer() {
        // Inflation happens once: a ViewStub is removed from the hierarchy when inflated, so the
        // drop and checkbox listeners are attached only on this first pass and then stay in place.
        if (uploadSuccessLayout == null) {
            uploadSuccessLayout = findViewById<ViewStub>(R.id.uploadSuccedeedViewStub).inflate()
            findViewById<ImageView>(R.id.dropAttachmentImageView).setOnClickListener { presenter.dropAttachment() }
            findViewById<CheckBox>(R.id.saveAsDefaultCheckBox).setOnCheckedChangeListener { _, isChecked ->
                presenter.saveAsDefault(isChecked)
            }
        }
        uploadSuccessLayout?.isVisible = true
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Unwraps the parent state from the Bundle built by onSaveInstanceState; a state that is
        // not a Bundle goes to the parent as is.
        super.onRestoreInstanceState(if (state is Bundle) state.getParcelable<Parcelable>(SAVED_SUPER_STATE_KEY) else state)
        // The presenter state is read only from a Bundle, because onSaveInstanceState wraps the
        // parent state and the presenter state in a Bundle.
        if (state is Bundle) {
            val savedState: AttachmentContract.State? = state.getParcelable(SAVED_PRESENTER_STATE_KEY)
            if (savedState != null) {
                // If no presenter state was saved, the presenter is left as it is.
                presenter.restoreState(savedState)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Both states share one Bundle so the parent state is kept; onRestoreInstanceState relies
        // on this shape.
        return Bundle().apply {
            putParcelable(SAVED_SUPER_STATE_KEY, superState)
            putParcelable(SAVED_PRESENTER_STATE_KEY, presenter.getState())
        }
    }

    /**
     * Binds this view to the given lifecycle so the presenter is bound on resume and unbound on pause.
     *
     * @param lifecycle lifecycle of the activity or fragment which holds this custom view
     */
    fun register(lifecycle: Lifecycle) {
        // Only after this do the onResume and onPause callbacks below run; without it the
        // presenter is never bound.
        lifecycle.addObserver(this)
    }

    /**
     * Unregisters this view from the given lifecycle.
     */
    fun unregister(lifecycle: Lifecycle) {
        // Removing the observer dispatches no event, so a presenter bound in onResume stays bound
        // unless onPause has already run.
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // While the host is resumed, the presenter holds this view as its display.
        presenter.bind(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pairs with the bind in onResume.
        presenter.unbind()
    }
}
