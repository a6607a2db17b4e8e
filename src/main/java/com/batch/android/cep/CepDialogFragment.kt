/*
 * Shows an in-app message as a dialog whose content is a CepRootView built from the message model,
 * and loads each component's image in the background. onCreate picks a fullscreen or regular style
 * from the model's mode, onCreateDialog sets up the window, and onCreateView builds rootView and
 * starts the downloads. The download callbacks store results in images and push them to rootView.
 * The dismiss, close, action and error paths all go through onDismissed, which sets closed; once
 * it is set, none of these paths notifies the listener again. Because the instance is retained,
 * images survives view recreation, while running downloads are cancelled along with the view.
 */
package com.batch.android.cep

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.sequence.ProfileRepository
import com.batch.android.BatchMessage
import com.batch.android.R
import com.batch.android.fragment.AbstractMessageFragment
import com.batch.android.util.Logger2
import com.batch.android.message.ErrorCause
import com.batch.android.message.MessageAction
import com.batch.android.layout.CepMessageModel
import com.batch.android.layout.Appearance
import com.batch.android.view.CepRootView
import com.batch.android.theme.ThemeResolver
import com.batch.android.image.ImageDownloadTask

/**
 * A dialog fragment implementation for In-App Messaging
 */
class CepDialogFragment :
        AbstractMessageFragment<CepMessageModel>(), CepRootView.ActionListener {
    /**
     * Our message visuals are here
     */
    private lateinit var rootView: CepRootView

    /**
     * All downloaded images bitmap, if any
     */
    private val images: MutableMap<String, ImageDownloadTask.ImageResult<*>> =
            LinkedHashMap<String, ImageDownloadTask.ImageResult<*>>()

    /**
     * All asynchronous downloads
     */
    private val imageCallbacks = LinkedHashMap<String, ImageDownloadTask.ImageDownloadCallback>()

    /**
     * Running download tasks, per component id
     */
    private val imageTasks = LinkedHashMap<String, ImageDownloadTask>()

    /**
     * Whether this fragment have been closed or not. Useful to know that we already sent the close events once.
     */
    private var closed = false

    /**
     * Start loading all assets
     */
    private fun loadImages() {
        // Runs once per view creation; components already in images are skipped, so a recreated
        // view reuses earlier downloads.
        for (component in getMessageModel().components) {
            val id = component.id
            val image = images[id]

            //
            // Cache hit
            //
            if (image != null) {

                continue
            }

            //
            // Start downloading
            //
            val callback = object : ImageDownloadTask.ImageDownloadCallback {

                // A null result is ignored, which leaves that component with neither an image nor
                // an error.
                override fun onSuccess(result: ImageDownloadTask.ImageResult<*>?) {
                    if (result != null) {
                        images[id] = result
                        rootView.setImage(id, result)
                    }
                }

                override fun onError(errorCause: ErrorCause) {
                    Logger2.error("Failed downloading image: $errorCause")
                    // With a fatal-error model, one failed image ends the whole message through
                    // this fragment's onError; otherwise only that component is marked as failed.
                    if (getMessageModel().isErrorFatal) {
                        this@CepDialogFragment.onError(errorCause)
                    } else {
                        rootView.setImageError(id)
                    }
                }

                override fun onCancel() {
                    rootView.setImageCancelled(id)
                }
            }
            imageCallbacks[id] = callback
            val task = ImageDownloadTask(callback)
            // Tasks are keyed by component id so that onDestroyView can cancel them.
            imageTasks[id] = task
            // The URL is looked up by the same component id, and tasks go to the shared thread
            // pool so that several downloads can run at once.
            task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    getMessageModel().imageUrls[id]
            )
        }
    }

    /**
     * Only valid after onCreateView has assigned rootView; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun isContentReady(): Boolean {
        return rootView.isReady
    }

    override fun onDismissed() {
        super.onDismissed()
        // Set after super.onDismissed so that every later dismiss, close, action or error call
        // sees the message as finished.
        closed = true
    }

    override fun getTimeoutMillis(): Int {
        // The duration is multiplied by 1000, so 5 gives 5000; a missing config, timing or
        // duration yields 0.
        return getMessageModel().config?.timing?.duration?.times(1000) ?: 0
    }

    override fun show() {
        rootView.display()
    }

    /**
     * Reports onDismiss to the listener, whereas a dialog dismissal arriving through onDismiss
     * below reports onClose.
     */
    override fun dismissAndNotify() {
        if (!closed) {
            onDismissed()
            messageListener?.onDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getMessageModel().mode == Appearance.Mode.FULLSCREEN) {
            setStyle(STYLE_NO_FRAME, R.style.com_batchsdk_CEPDialogTheme_Fullscreen)
        } else {
            setStyle(STYLE_NO_FRAME, R.style.com_batchsdk_CEPDialogTheme)
        }
        // Keeps the fragment, and with it the images map, across configuration changes, which is
        // what allows the cache hit in loadImages.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val w = dialog.window

        if (w != null) {
            val windowInsetsController = WindowInsetsControllerCompat(w, w.decorView)
            // The argument is true only when the night-mode bits equal UI_MODE_NIGHT_NO; a missing
            // context or any other mode gives false.
            windowInsetsController.d(
                getContext()?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
            )


            ViewCompat.x0(w.decorView) { view, windowInsets ->
                applyWindowInsets(windowInsetsController, view, windowInsets)
            }
        }

        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        return createRootView(context)
    }

    private fun createRootView(context: Context): View {
        val themeRes = ThemeResolver.resolveTheme(context)
        val themedContext = ContextThemeWrapper(context, themeRes)
        // rootView must exist before loadImages, since the download callbacks write to it. It
        // receives the images map so that cached results are available at once.
        rootView = CepRootView(themedContext, getMessageModel(), images)
        // dialog may be null here, in which case a null window is passed.
        rootView.setWindow(dialog?.window)
        rootView.setActionListener(this)
        loadImages()
        return rootView
    }

    override fun onDismiss() {
        if (!closed) {
            onDismissed()
            messageListener?.onClose()
        }
    }

    override fun onDestroyView() {
        // Downloads still running are dropped with the view; loadImages starts them again for a new view.
        for (task in imageTasks.values) {
            task.cancel(true)
        }
        imageTasks.clear()
        imageCallbacks.clear()
        super.onDestroyView()
    }

    override fun onAction(id: String, type: String, cta: MessageAction) {
        if (!closed) {
            onDismissed()
            messageListener?.onAction(id, type, cta)
            // The listener is told first, and then the action itself is dispatched for this
            // message id.
            ActionDispatcher.dispatch(context, getMessageId(), cta)
        }
    }

    override fun onError(cause: ErrorCause) {
        if (!closed) {
            onDismissed()
            messageListener?.onError(cause)
        }
    }

    companion object {
        /**
         * Create a new CEP dialog fragment.
         * The message model must not be null
         *
         * @param message      the original [BatchMessage]
         * @param messageModel the [CepMessageModel]
         * @return The new CepDialogFragment
         */
        @JvmStatic
        fun newInstance(
                message: BatchMessage?,
                messageModel: CepMessageModel
        ): CepDialogFragment {
            // Hands both values to setup before returning; the model is non-null by its type,
            // while message may be null.
            val fragment = CepDialogFragment()
            fragment.setup(message, messageModel)
            return fragment
        }

        private fun applyWindowInsets(
                windowInsetsController: WindowInsetsControllerCompat,
                view: View,
                windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            windowInsetsController.e(ProfileRepository.insetTypes())

            return ViewCompat.V(view, windowInsets)
        }

    }

}
