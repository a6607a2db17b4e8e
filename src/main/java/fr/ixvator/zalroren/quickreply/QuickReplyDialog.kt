/*
 * Shows a bottom-sheet dialog for one ad and renders whatever state its view model reports.
 * newInstance packs the ad and tracking data into the fragment arguments, and onAttach unpacks
 * them into the view-model factory before the view model is created. In onViewCreated the buttons
 * are wired to forward clicks to the view model, and its state and event LiveData are observed.
 * State changes update the message, the action button and the confirmation text, while events
 * dismiss the dialog and may first notify a host Listener. onAttach must run before onViewCreated,
 * because args and viewModel are lateinit.
 */
package fr.ixvator.zalroren.quickreply

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.zalroren.R
import fr.ixvator.zalroren.quickreply.trackers.QuickReplyTrackingData
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.views.setCompoundDrawable
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.core.ad.Ad
import fr.ixvator.ui.loadingbutton.LoadingButton
import javax.inject.Inject

class QuickReplyDialog : RoundedBottomSheetDialogFragment() {

    companion object {

        @JvmStatic
        @Suppress("unused")
        fun newInstance(ad: Ad, trackingData: QuickReplyTrackingData): QuickReplyDialog =
            QuickReplyDialog().apply {
                // Arguments are stored in a Bundle rather than in fields, so the system can
                // rebuild the fragment with the same ad and tracking data.
                arguments = QuickReplyDialog.Args(ad, trackingData).bundle()
            }
    }

    // ----------------------------------------------------------------------------------------------
    // Arguments => Arg class
    // ----------------------------------------------------------------------------------------------

    class Args(val ad: Ad, val trackingData: QuickReplyTrackingData) {

        /**
         * The keys "AD" and "TRACKING_DATA" must match the ones read in deserialize, or every
         * launch fails the require checks there.
         */
        fun bundle() = Bundle().apply {
            putParcelable("AD", ad)
            putParcelable("TRACKING_DATA", trackingData)
        }

        companion object {
            /**
             * Fails fast with IllegalArgumentException when the bundle is null or either entry is
             * absent, rather than returning partial Args.
             */
            fun deserialize(bundle: Bundle?): Args {
                require(bundle != null) {
                    "missing arguments, use QuickReplyDialog.newInstance to launch QuickReplyDialog"
                }
                val ad = bundle.getParcelable<Ad>("AD")
                require(ad != null) {
                    "missing adId, use QuickReplyDialog.newInstance to launch QuickReplyDialog"
                }
                val trackingData = bundle.getParcelable<QuickReplyTrackingData>("TRACKING_DATA")
                require(trackingData != null) {
                    "missing trackingData, use QuickReplyDialog.newInstance to launch QuickReplyDialog"
                }
                return Args(ad, trackingData)
            }
        }
    }

    /**
     * Assigned in onAttach. Any access before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var args: Args

    // ----------------------------------------------------------------------------------------------
    // Attributes
    // ----------------------------------------------------------------------------------------------

    @Inject
    internal lateinit var viewModelFactory: QuickReplyViewModel.Factory
    /**
     * Obtained through viewModelFactory in onAttach, so it is ready before the view exists and
     * before the click listeners can fire.
     */
    private lateinit var viewModel: QuickReplyViewModel

    /**
     * The host to report navigation and deleted-ad events to. It is null when no host implements
     * Listener, and after onDetach.
     */
    private var listener: Listener? = null

    // ----------------------------------------------------------------------------------------------
    // Lifecycle
    // ----------------------------------------------------------------------------------------------

    override fun onAttach(context: Context?) {
        // Injection has to happen before viewModelFactory is used below, or that lateinit field
        // would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        args = Args.deserialize(arguments)
        // The !! throws a NullPointerException if the ad carries no id. ViewModelProviders only
        // asks the factory to create an instance when none is stored yet, so these setters matter
        // only for the first creation.
        viewModelFactory.setAdId(args.ad.id!!)
        viewModelFactory.setTrackingData(args.trackingData)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuickReplyViewModel::class.java)
        // The activity is checked first, and the target fragment is used only when the activity
        // does not implement Listener.
        listener = activity as? Listener ?: targetFragment as? Listener

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Calls expand once the dialog is shown, when its sheet exists.
            setOnShowListener {
                expand()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.ad_reply_dialog_quick_reply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ------------------------------------------------------------------------------------------
        // UI
        // ------------------------------------------------------------------------------------------

        requireView().findViewById<ImageView>(R.id.closeQuickReplyImageButton).setOnClickListener {
            // The click only reports to the view model. Any visible change comes back through the
            // state observer.
            viewModel.onCloseButtonClicked()
        }

        requireView().findViewById<LoadingButton>(R.id.actionQuickReplyLoadingButton).setOnClickListener {
            viewModel.onActionButtonClicked()
        }

        // The check icon is set once here. The state methods below only toggle this view's
        // visibility.
        requireView().findViewById<TextView>(R.id.confirmationMessageQuickReplyTextView).setCompoundDrawable(
            R.color.design_iconography_green,
            R.dimen.ad_reply_quick_reply_size_send_button_icon,
            R.drawable.design_ic_check
        )

        // ------------------------------------------------------------------------------------------
        // Observe ViewModel
        // ------------------------------------------------------------------------------------------

        viewModel.state.observeNotNull(this, ::onStateChange)
        // Both streams use this fragment as lifecycle owner, so callbacks stop once it is
        // destroyed, and null values are filtered out before reaching the handlers.
        viewModel.event.observeNotNull(this, ::onEvent)
    }

    // ----------------------------------------------------------------------------------------------
    // UI State
    // ----------------------------------------------------------------------------------------------

    private fun onStateChange(state: QuickReplyViewModel.State) =
        when (state) {
            // This when is the function's expression, so it must cover every State; each branch
            // returns Unit.
            QuickReplyViewModel.State.Notify -> showNotifyState()
            QuickReplyViewModel.State.Notifying -> showNotifyingState()
            QuickReplyViewModel.State.Notified -> showNotifiedState()
            QuickReplyViewModel.State.ErrorAlreadyNotified -> showErrorAlreadyNotified()
            QuickReplyViewModel.State.ErrorSentTooManyReplies -> showErrorSentTooManyReplies()
            QuickReplyViewModel.State.Error -> showError()
        }

    /**
     * Fully resets the view: the default message with no icon, the notify label, no spinner, and
     * the confirmation text hidden.
     */
    private fun showNotifyState() {
        requireView().findViewById<TextView>(R.id.messageQuickReplyTextView).apply {
            setText(R.string.ad_reply_quick_reply_message)
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        requireView().findViewById<LoadingButton>(R.id.actionQuickReplyLoadingButton).apply {
            text = resources.getString(
                R.string.ad_reply_quick_reply_action_button_text_notify_seller
            )
            visibility = View.VISIBLE
            stopLoading()
        }
        requireView().findViewById<TextView>(R.id.confirmationMessageQuickReplyTextView).visibility =
            View.GONE
    }

    /**
     * Leaves the message text as it was and only switches the button to its loading spinner.
     */
    private fun showNotifyingState() {
        requireView().findViewById<LoadingButton>(R.id.actionQuickReplyLoadingButton).apply {
            visibility = View.VISIBLE
            startLoading()
        }
        requireView().findViewById<TextView>(R.id.confirmationMessageQuickReplyTextView).visibility =
            View.GONE
    }

    private fun showNotifiedState() {
        requireView().findViewById<TextView>(R.id.messageQuickReplyTextView).apply {
            setText(R.string.ad_reply_quick_reply_message)
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        requireView().findViewById<LoadingButton>(R.id.actionQuickReplyLoadingButton).apply {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the sheet does
            // not change height when the confirmation appears.
            visibility = View.INVISIBLE
        }
        requireView().findViewById<TextView>(R.id.confirmationMessageQuickReplyTextView).visibility =
            View.VISIBLE
    }

    private fun showErrorAlreadyNotified() {
        requireView().findViewById<TextView>(R.id.messageQuickReplyTextView).apply {
            // This error and the too-many-replies one share the orange warning icon and switch the
            // button to the send-message label.
            setText(R.string.ad_reply_quick_reply_error_message_already_notified)
            setCompoundDrawable(
                R.color.design_iconography_orange,
                R.dimen.ad_reply_quick_reply_size_message_icon,
                R.drawable.design_ic_warning
            )
        }
        requireView().findViewById<LoadingButton>(R.id.actionQuickReplyLoadingButton).apply {
            text = resources.getString(
                R.string.ad_reply_quick_reply_action_button_text_send_message
            )
            visibility = View.VISIBLE
            stopLoading()
        }
        requireView().findViewById<TextView>(R.id.confirmationMessageQuickReplyTextView).visibility =
            View.GONE
    }

    private fun showErrorSentTooManyReplies() {
        requireView().findViewById<TextView>(R.id.messageQuickReplyTextView).apply {
            setText(R.string.ad_reply_quick_reply_error_sent_too_many_replies)
            setCompoundDrawable(
                R.color.design_iconography_orange,
                R.dimen.ad_reply_quick_reply_size_message_icon,
                R.drawable.design_ic_warning
            )
        }
        requireView().findViewById<LoadingButton>(R.id.actionQuickReplyLoadingButton).apply {
            text = resources.getString(
                R.string.ad_reply_quick_reply_action_button_text_send_message
            )
            visibility = View.VISIBLE
            stopLoading()
        }
        requireView().findViewById<TextView>(R.id.confirmationMessageQuickReplyTextView).visibility =
            View.GONE
    }

    private fun showError() {
        requireView().findViewById<TextView>(R.id.messageQuickReplyTextView).apply {
            // The generic error also shows the warning icon, but it restores the notify label
            // instead of the send-message one.
            setText(R.string.ad_reply_quick_reply_error_generic)
            setCompoundDrawable(
                R.color.design_iconography_orange,
                R.dimen.ad_reply_quick_reply_size_message_icon,
                R.drawable.design_ic_warning
            )
        }
        requireView().findViewById<LoadingButton>(R.id.actionQuickReplyLoadingButton).apply {
            text = resources.getString(
                R.string.ad_reply_quick_reply_action_button_text_notify_seller
            )
            visibility = View.VISIBLE
            stopLoading()
        }
        requireView().findViewById<TextView>(R.id.confirmationMessageQuickReplyTextView).visibility =
            View.GONE
    }

    // ----------------------------------------------------------------------------------------------
    // Action
    // ----------------------------------------------------------------------------------------------

    private fun onEvent(event: QuickReplyViewModel.Event) =
        when (event) {
            // Terminate closes the dialog without telling the listener.
            QuickReplyViewModel.Event.Terminate -> dismiss()
            QuickReplyViewModel.Event.NavigateToZalroRen -> {
                // When no listener is attached, the request is dropped and the dialog still
                // dismisses.
                listener?.onNavigateToZalroRenRequested(args.ad)
                dismiss()
            }
            QuickReplyViewModel.Event.DeletedAd -> {
                listener?.onDeletedAd()
                dismiss()
            }
        }

    override fun onDetach() {
        // Cleared so the detached fragment no longer references its host activity or fragment.
        listener = null
        super.onDetach()
    }

    // ----------------------------------------------------------------------------------------------
    // Listener
    // ----------------------------------------------------------------------------------------------

    interface Listener {
        /**
         * Implemented by the host activity or target fragment. onAttach looks for it in that
         * order.
         */
        fun onNavigateToZalroRenRequested(ad: Ad)
        fun onDeletedAd()
    }

}
