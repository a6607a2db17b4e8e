/*
 * Shows the consent notice as a non-cancelable bottom sheet dialog and passes its button actions
 * on to the view model or the preferences screen. show adds the fragment under TAG. onCreate
 * injects the model and UI provider before onCreateView hands them, with the callback, to
 * ConsentNoticeFragmentHelper, which builds the view. While the fragment is resumed, it collects
 * the notice state and dismisses itself when the state turns false. The collection job is
 * cancelled in onPause.
 */
package io.didomi.sdk.notice.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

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
 * Fragment for the notice bottom (displayed as a bottom drawer)
 */
class ConsentNoticeBottomFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var model: ConsentNoticeViewModel

    @Inject
    lateinit var uiProvider: UIProvider

    private var stateJob: Job? = null

    /**
     * The vendors and learn-more actions open preferences through the Didomi singleton. If the SDK
     * is not ready, the exception is only printed and nothing opens.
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
            // The click is reported to the model before preferences are opened, so it is recorded
            // even if opening then fails.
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

        // When the dialog shows, the peek height is set to the sheet's measured height, so the
        // collapsed sheet shows all of its content. If the sheet container is not found, the
        // listener returns without changes.
        requireDialog().setOnShowListener { dialog ->
            // Fix height of bottom sheet
            val parent = (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener

            val coordinatorLayout = parent.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.peekHeight = parent.height
            coordinatorLayout.parent.requestLayout()
        }

        return rootView
    }

    override fun onPause() {
        stateJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The job is registered in onResume and cancelled in onPause, so state changes only
        // dismiss the dialog while the fragment is in the foreground. Each resume starts a new
        // collection.
        stateJob = registerStateFlow(uiProvider.getNoticeState()) { visible ->
            if (!visible) {
                dismiss()
            }
        }
    }

    @Suppress("unused")
    companion object {
        const val TAG = "io.didomi.dialog.CONSENT_BOTTOM"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            ConsentNoticeBottomFragment().apply {
                isCancelable = false
                // commitAllowingStateLoss lets the add go through even after the host's state was
                // saved. The cost is that the fragment may be missing after a state restore.
                fragmentManager
                        .beginTransaction()
                        .add(this, TAG)
                        .commitAllowingStateLoss()
            }
        }
    }
}
