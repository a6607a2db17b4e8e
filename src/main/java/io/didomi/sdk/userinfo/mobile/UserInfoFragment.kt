/*
 * Shows a bottom-sheet dialog with the injected model's title and content text, and a button that
 * copies that text to the clipboard. Injection happens in onCreate, before onCreateView reads the
 * model. After a copy, the copy icon gives way to the "copied" label, and a Timer swaps them back
 * after DELAY_REVERT milliseconds on the UI thread. onDestroyView releases the views and cancels
 * any pending timer, and onStart forces the sheet fully open and non-hideable.
 */
package io.didomi.sdk.userinfo.mobile

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.didomi.sdk.R
import io.didomi.sdk.common.extension.fadeIn
import io.didomi.sdk.common.extension.fadeOut
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.utils.PreferencesTitleUtil
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class UserInfoFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Used to identify the dialog within Fragment Manager
         */
        const val TAG = "io.didomi.dialog.USER_INFO"

        /**
         * Open the Dialog
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            UserInfoFragment().show(fragmentManager, TAG)
        }

        /**
         * Time in milliseconds between a copy and the revert of the copied label.
         */
        @VisibleForTesting
        const val DELAY_REVERT = 2000L
    }

    @Inject
    lateinit var model: UserInfoViewModel

    private var copiedTextView: TextView? = null
    private var copiedImageView: ImageView? = null
    private var revertTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads the lateinit model; reading it before
        // injection throws UninitializedPropertyAccessException.
        DidomiComponentProvider.getComponent().inject(this)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = View.inflate(context, R.layout.fragment_user_info, null)

        PreferencesTitleUtil.displayPreferencesTitle(view, model.appTitle)

        view.findViewById<ImageButton>(R.id.button_preferences_close).setOnClickListener {
            onCloseClicked(it)
        }

        view.findViewById<TextView>(R.id.user_info_title).text = model.contentTitle
        view.findViewById<TextView>(R.id.user_info_content_text).text = model.contentText
        view.findViewById<Button>(R.id.user_info_content_button).setOnClickListener { onCopyClicked(it) }
        copiedImageView = view.findViewById(R.id.user_info_copied_image)
        // Starts INVISIBLE rather than GONE so its layout space stays reserved; copyToClipboard
        // fades it in and showCopyIcon sets it back to INVISIBLE.
        copiedTextView = view.findViewById<TextView>(R.id.user_info_copied_text)?.apply {
            text = model.copiedLabel
            visibility = View.INVISIBLE
        }

        return view
    }

    override fun onDestroyView() {
        copiedTextView = null
        copiedImageView = null
        // Stops a pending revert from firing after the view is gone; because the fields are nulled
        // first, a revert already posted finds null views and does nothing.
        revertTimer?.cancel()

        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()

        // Returns early when the dialog or its sheet container is missing, leaving the default
        // sheet behavior.
        val bottomSheet = this.dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Expanded and non-hideable, so the sheet opens fully and cannot be dragged away; the
        // close button is the way out.
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            peekHeight = 5000
        }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun onCopyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        copyToClipboard()
    }

    @Suppress("DEPRECATION")
    private fun copyToClipboard() {
        copiedImageView?.fadeOut(50)
        copiedTextView?.fadeIn(50)

        val clipboard: ClipboardManager? = ContextCompat.getSystemService(
            requireContext(),
            ClipboardManager::class.java
        )
        // The clip label is the title and the payload is the full text; contentText is rebuilt on
        // each read, so the copy carries the current token and user ID.
        clipboard?.setPrimaryClip(ClipData.newPlainText(model.contentTitle, model.contentText))

        // Revert the UI after a short delay
        revertTimer?.cancel()
        // Cancelling the previous timer first means repeated copies restart the 2000 ms countdown;
        // for example, copying again at 1500 ms moves the revert to 3500 ms instead of stacking
        // two reverts.
        revertTimer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's background thread, so the view change is
                        // posted to the UI thread.
                        revertOnUiThread()
                    }
                },
                DELAY_REVERT
            )
        }
    }

    private fun revertOnUiThread() {
        requireActivity().runOnUiThread { showCopyIcon() }
    }

    private fun showCopyIcon() {
        // Returns the label to the same INVISIBLE state it starts in.
        copiedTextView?.fadeOut(50, View.INVISIBLE)
        copiedImageView?.fadeIn(50)
    }
}
