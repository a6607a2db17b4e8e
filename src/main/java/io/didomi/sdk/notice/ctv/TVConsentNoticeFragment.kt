/*
 * Shows the TV consent notice as a dialog that cannot be cancelled, whose buttons report each
 * click to the injected view model and, for some, open the preferences screen or notify the
 * hosting activity. Dependencies are injected in onCreate, before onCreateView reads labels and
 * listeners touch the model. The logo arrives asynchronously: onCreateView asks the model to load
 * it, onViewCreated observes its two LiveData streams, and whichever one is posted sets the image
 * or hides the view. While resumed, the fragment watches the notice state from UIProvider and
 * dismisses itself once the content is no longer visible.
 */
package io.didomi.sdk.notice.ctv

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import io.didomi.sdk.Didomi
import io.didomi.sdk.R
import io.didomi.sdk.common.extension.toHtml
import io.didomi.sdk.config.AppConfiguration
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.TextHelper
import io.didomi.sdk.utils.extension.registerStateFlow
import kotlinx.coroutines.Job
import javax.inject.Inject

internal class TVConsentNoticeFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var model: TVConsentNoticeViewModel

    @Inject
    lateinit var uiProvider: UIProvider

    private var logoView: ImageView? = null
    private var contentView: TextView? = null
    private var agreeButton: AppCompatButton? = null
    private var selectButton: AppCompatButton? = null
    private var stateJob: Job? = null

    private val agreeClickListener = View.OnClickListener {
        model.onAgreeButtonClicked()
    }

    private val disagreeClickListener = View.OnClickListener {
        model.onDisagreeButtonClicked()
    }

    /**
     * Records the click, then opens the preferences screen; if the SDK is not ready the exception
     * is only printed and the notice stays open.
     */
    private val learnMoreClickListener = View.OnClickListener {
        model.onLearnMoreButtonClicked()
        try {
            Didomi.getInstance().showPreferences(lifecycleActivity)
        } catch (e: DidomiNotReadyException) {
            e.printStackTrace()
        }
    }

    /**
     * The activity is notified only when it implements TVNoticeFragmentListener; otherwise the
     * click only reaches the model.
     */
    private val privacyClickListener = View.OnClickListener {
        model.onPrivacyPolicyButtonClicked()
        (lifecycleActivity as? TVNoticeFragmentListener)?.onPrivacyPolicyClicked()
    }

    private val partnersClickListener = View.OnClickListener {
        model.onPartnersButtonClicked()
        try {
            // Same flow as learn more, but passes "vendors" to showPreferences.
            Didomi.getInstance().showPreferences(lifecycleActivity, "vendors")
        } catch (e: DidomiNotReadyException) {
            e.printStackTrace()
        }
    }

    /**
     * Injection must happen here: the lateinit model and uiProvider are read in onCreateView and
     * onResume, and reading them earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject dependencies
        DidomiComponentProvider.getComponent().inject(this)
    }

    /**
     * Built with the TV dialog theme; setCancelable(false) blocks the back key and the next call
     * blocks outside touches, so only the buttons or the notice state can close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.Theme_Didomi_TVDialog).apply {
            // Prevent the dialog from being cancelled
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // Use a transparent inset background for the window
            window?.run {
                val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                // Zero insets around a transparent color make the window background invisible,
                // leaving the layout to draw everything.
                setBackgroundDrawable(InsetDrawable(colorDrawable, 0, 0, 0, 0))
            }
        }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tv_consent_notice, parent, false).also { view ->
            logoView = view.findViewById(R.id.app_logo)

            // Load the logo to display
            model.updateLogo()

            // Each setup looks up its view by id and skips it silently when the layout lacks that
            // id.
            setupSelectButton(view)
            setupDisagreeButton(view)
            setupAgreeButton(view)
            setupLearnMoreButton(view)
            setupContentText(view)
            setupPrivacyButton(view)
            setupPartnersButton(view)
        }

    /**
     * Removes the logo observers and drops the view references so the destroyed hierarchy is not
     * retained; logo callbacks that arrive later hit null views and do nothing.
     */
    override fun onDestroyView() {
        model.logoBitmapLiveData.removeObservers(viewLifecycleOwner)
        model.logoResourceLiveData.removeObservers(viewLifecycleOwner)

        logoView = null
        contentView = null
        agreeButton = null
        selectButton = null
        super.onDestroyView()
    }

    /**
     * Stopping the collection here means a paused dialog never dismisses itself; onResume starts a
     * fresh job each time.
     */
    override fun onPause() {
        stateJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When the state reports the content as not visible, the overridden dismiss runs, so the
        // activity and model are still notified.
        stateJob = registerStateFlow(uiProvider.getNoticeState()) { contentVisible ->
            if (!contentVisible) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.logoBitmapLiveData.observe(viewLifecycleOwner, ::showLogoBitmap)
        model.logoResourceLiveData.observe(viewLifecycleOwner, ::showLogoResource)
    }

    /**
     * A null bitmap hides the logo instead of leaving an empty image area.
     */
    private fun showLogoBitmap(logoBitmap: Bitmap?) {
        if (logoBitmap == null) {
            logoView?.visibility = View.GONE
        } else {
            logoView?.setImageBitmap(logoBitmap)
            logoView?.visibility = View.VISIBLE
        }
    }

    private fun setupDisagreeButton(view: View) {
        view.findViewById<AppCompatButton>(R.id.button_disagree)?.run {
            // The deny button appears for any format except NONE and uses the non-main label
            // variant.
            if (model.denyButtonType != AppConfiguration.Notice.DenyOptions.ButtonFormat.NONE) {
                visibility = View.VISIBLE
                setOnClickListener(disagreeClickListener)
                text = model.getDisagreeButtonLabel(isMain = false)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setupPrivacyButton(view: View) {
        view.findViewById<AppCompatButton>(R.id.button_privacy)?.run {
            setOnClickListener(privacyClickListener)
            text = model.privacyButtonLabel
        }
    }

    private fun showLogoResource(logoResourceId: Int?) {
        if (logoResourceId == null) {
            logoView?.visibility = View.GONE
        } else {
            logoView?.setImageResource(logoResourceId)
            logoView?.visibility = View.VISIBLE
        }
    }

    private fun setupLearnMoreButton(view: View) {
        view.findViewById<AppCompatButton>(R.id.button_learn_more)?.run {
            setOnClickListener(learnMoreClickListener)
            text = model.getLearnMoreButtonLabel(isMain = false)
        }
    }

    private fun setupPartnersButton(view: View) {
        view.findViewById<AppCompatButton>(R.id.button_partners)?.run {
            setOnClickListener(partnersClickListener)
            text = model.partnersButtonLabel
        }
    }

    /**
     * The select button acts as the initial focus anchor: default focus on API 26 and above, plus
     * a posted requestFocus for older versions.
     */
    private fun setupSelectButton(view: View) {
        selectButton = view.findViewById<AppCompatButton>(R.id.button_select)?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isFocusedByDefault = true
            }
            // Also request the focus explicitly once the view is attached
            post {
                requestFocus()
            }
            text = model.selectText

            // Once it loses focus it becomes unfocusable and disabled, so D-pad navigation can
            // never return to it.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    setFocusable(false)
                    setEnabled(false)
                }
            }
        }
    }

    private fun setupContentText(view: View) {
        contentView = view.findViewById<TextView>(R.id.text_view_content)?.apply {
            // Limits the height to be the available height minus a margin
            val metrics = resources.displayMetrics
            // The margin is in sp and is converted to pixels, e.g. a 1080 px tall screen with
            // scaledDensity 2 gives 1080 - 300 * 2 = 480 px.
            maxHeight = metrics.heightPixels - (MAX_HEIGHT_MARGIN * metrics.scaledDensity).toInt()

            // Fill description field
            text = TextHelper.getHtmlWithoutLinks(model.popupContentText.toHtml().trim().toString())

            // The text shrinks from 14 sp down to 3 sp in 1 sp steps to fit the capped height.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                MIN_TEXT_SIZE,
                MAX_TEXT_SIZE,
                TEXT_SIZE_STEP,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
    }

    private fun setupAgreeButton(view: View) {
        agreeButton = view.findViewById<AppCompatButton>(R.id.button_agree)?.apply {
            text = model.getAgreeButtonLabel()
        }
        agreeButton?.setOnClickListener(agreeClickListener)
    }

    /**
     * The activity listener and the model hear about the dismissal before the dialog actually
     * closes.
     */
    override fun dismiss() {
        (lifecycleActivity as? TVNoticeFragmentListener)?.onNoticeDismissed()
        model.onNoticeDismissed()
        super.dismiss()
    }

    companion object {
        const val TAG = "io.didomi.dialog.CONSENT_POPUP"

        /**
         * Bounds and step for the content auto-size, all in sp.
         */
        private const val MIN_TEXT_SIZE = 3
        private const val MAX_TEXT_SIZE = 14
        private const val TEXT_SIZE_STEP = 1
        /**
         * Vertical space, in sp, kept free below the content's max height.
         */
        private const val MAX_HEIGHT_MARGIN = 300
    }
}
