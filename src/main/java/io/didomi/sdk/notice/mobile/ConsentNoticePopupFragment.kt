/*
 * Shows the consent notice as a centered, non-cancelable dialog that uses the Didomi dialog theme.
 * show adds the fragment under TAG. onCreate injects the model and UI provider, and onCreateView
 * builds the view through ConsentNoticeFragmentHelper with the callback. While the fragment is
 * resumed, a job collects the notice state and dismisses the dialog when the state turns false.
 * onStart sizes the window from the screen width.
 */
package io.didomi.sdk.notice.mobile

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import io.didomi.sdk.Didomi
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.notice.mobile.helper.ConsentNoticeFragmentHelper
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.extension.registerStateFlow

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Job

/**
 * Fragment for the notice at the center of the view (displayed as a pop up)
 */
class ConsentNoticePopupFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var model: ConsentNoticeViewModel

    @Inject
    lateinit var uiProvider: UIProvider

    private var stateJob: Job? = null

    /**
     * The vendors and learn-more actions open preferences through the Didomi singleton. If the SDK
     * is not ready, the exception is only printed and the popup stays as it is.
     */
    private val callback = object : ConsentNoticeFragmentHelper.Callback {
        override fun onGoToVendors() {
            try {
                Didomi.getInstance().showPreferences(
                    activity,
                    "vendors"
                )
            } catch (e: DidomiNotReadyException) {
                e.printStackTrace()
            }
        }

        override fun onLearnMore() {
            // The click reaches the model first, so it is counted even when opening preferences
            // fails.
            model.onLearnMoreButtonClicked()
            try {
                Didomi.getInstance().showPreferences(
                    activity
                )
            } catch (e: DidomiNotReadyException) {
                e.printStackTrace()
            }
        }

        override fun onAgree() {
            model.onAgreeButtonClicked()
        }

        override fun onDisagree() {
            model.onDisagreeButtonClicked()
        }
    }

    override fun getTheme(): Int = R.style.Theme_Didomi_Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_consent_notice, container, false)
        ConsentNoticeFragmentHelper(rootView, model, callback).setupView()
        return rootView
    }

    override fun onPause() {
        stateJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The job is cancelled in onPause and replaced on the next resume, so only one collection
        // runs at a time, and only while the fragment is resumed.
        stateJob = registerStateFlow(uiProvider.getNoticeState()) { visible ->
            if (!visible) {
                dismiss()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, when the dialog's window exists. If there is no window, the
        // dialog keeps its default size.
        val window = requireDialog().window ?: return

        val size = Point()
        // The display size is read in pixels through the deprecated Display API, which the
        // annotation suppresses. x holds the screen width.
        requireActivity().windowManager.defaultDisplay.getSize(size)

        // Set the popup's ideal width and the height to wrap content
        size.run {
            val idealPopupWidth = requireContext()
                    .resources
                    .getDimensionPixelOffset(R.dimen.didomi_notice_popup_max_width)
            // A screen narrower than the ideal width makes the popup fill the width. For example,
            // with an ideal width of 600 px, a 480 px screen gives MATCH_PARENT and a 1080 px
            // screen gives 600 px.
            val width = if (x < idealPopupWidth) {
                WindowManager.LayoutParams.MATCH_PARENT
            } else {
                idealPopupWidth
            }
            // Assigning attributes back to the window applies the changed width and height.
            window.attributes = window.attributes.apply {
                this.width = width
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    @Suppress("unused")
    companion object {
        const val TAG = "io.didomi.dialog.CONSENT_POPUP"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            ConsentNoticePopupFragment().apply {
                isCancelable = false
                // commitAllowingStateLoss lets the add happen even after the host's state was
                // saved. The fragment may then be missing after a state restore.
                fragmentManager
                        .beginTransaction()
                        .add(this, TAG)
                        .commitAllowingStateLoss()
            }
        }
    }
}
