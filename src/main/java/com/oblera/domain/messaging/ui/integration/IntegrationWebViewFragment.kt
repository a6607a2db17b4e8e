/*
 * Presents an integration's web flow inside a dialog. create packs the integration name, display
 * name, flow URL and callback URL into the fragment arguments, and onCreate reads them back.
 * onCreate also gets an IntegrationWebViewPresenter from the MessagingUI object locator and
 * registers it with addPresenter. onCreateView builds and configures the WebView, onStart sizes
 * and places the dialog window, and the presenter then drives loading through the Ui methods.
 * Closing, by the close icon or by cancelling, is reported to the presenter.
 */
package com.oblera.domain.messaging.ui.integration

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.BaseSupportV4DialogFragment
import com.oblera.domain.messaging.ui.conversation.views.IntegrationWebView
import com.oblera.domain.messaging.ui.utils.getDeviceHeightPercentageInPixels
import com.oblera.domain.messaging.ui.utils.getDeviceWidthPercentageInPixels
import com.oblera.domain.messaging.ui.utils.isTablet

/**
 * View (Dialog form) to abstract an integration
 */
class IntegrationWebViewFragment : BaseSupportV4DialogFragment(), IntegrationWebViewPresenter.Ui {
    companion object {
        val TAG: String = IntegrationWebViewFragment::class.java.name

        /**
         * Generates an IntegrationWebViewFragment
         *
         * @param integrationName The name of the integration
         * @param integrationFlowUrl The web flow URL that we want to open in the fragment
         * @param integrationCallback The callback
         * @param integrationDisplayName The display name for the Integration
         * @return IntegrationWebViewFragment
         */
        fun create(integrationName: String, integrationFlowUrl: String, integrationCallback: String, integrationDisplayName: String): IntegrationWebViewFragment {
            val integrationFragment = IntegrationWebViewFragment()
            // The arguments Bundle is the extras of the intent built below, so the key strings
            // written there must match those read in onCreate.
            integrationFragment.arguments = generateIntegrationIntent(integrationName, integrationFlowUrl, integrationCallback, integrationDisplayName).extras
            return integrationFragment
        }

        fun generateIntegrationIntent(integrationName: String, integrationFlowUrl: String, integrationCallback: String, integrationDisplayName: String): Intent {
            val intent = Intent()
            intent.putExtra("INTEGRATION_NAME", integrationName)
            intent.putExtra("INTEGRATION_DISPLAY_NAME", integrationDisplayName)
            intent.putExtra("INTEGRATION_FLOW_URL", integrationFlowUrl)
            intent.putExtra("INTEGRATION_CALLBACK_URL", integrationCallback)
            return intent
        }
    }

    private lateinit var integrationWebView: WebView
    private lateinit var integrationWebViewPresenter: IntegrationWebViewPresenter
    private var integrationDisplayName: String? = null
    private var integrationCallback: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null, so the display name TextView is left empty and
        // the presenter and web client receive a null callback.
        arguments?.let {
            integrationDisplayName = it.getString("INTEGRATION_DISPLAY_NAME")
            integrationCallback = it.getString("INTEGRATION_CALLBACK_URL")
        }

        // The name and flow URL are read straight from the arguments rather than stored, and
        // become null if the arguments are missing.
        integrationWebViewPresenter = MessagingUI.objectLocator.provideIntegrationWebViewPresenter(this, arguments?.getString("INTEGRATION_NAME"), arguments?.getString("INTEGRATION_FLOW_URL"), integrationCallback)
        addPresenter(integrationWebViewPresenter)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog exists, so its window can be sized here; without a dialog
        // or window nothing is changed.
        dialog?.window?.let { window ->
            window.attributes.windowAnimations = R.style.IntegrationWebViewAnimation

            // Tablets get a centred window sized on both axes from the two percentage resources.
            // Other devices get a full-width window at the bottom, with only the height taken from
            // a percentage. If the activity is gone, the default layout is kept.
            if (context.isTablet()) {
                window.setGravity(Gravity.CENTER)
                val activity = activity
                val height = activity?.getDeviceHeightPercentageInPixels(activity.resources.getInteger(R.integer.mc_conversation_integration_web_view_height_percentage))
                val width = activity?.getDeviceWidthPercentageInPixels(activity.resources.getInteger(R.integer.mc_conversation_integration_web_view_width_percentage))
                if (height != null && width != null) {
                    window.setLayout(width, height)
                }
            } else {
                window.setGravity(Gravity.BOTTOM)
                val activity = activity
                val height = activity?.getDeviceHeightPercentageInPixels(activity.resources.getInteger(R.integer.mc_conversation_integration_web_view_height_percentage))
                if (height != null) {
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.mc_conversation_integration_fragment, container, false)
        dialog?.window?.let {
            // The transparent background lets the inflated layout define the dialog's visible
            // shape. The title feature must be requested before the window's content is set, which
            // is why it happens while the view is created.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }

        initWebView(rootView)

        return rootView
    }

    /**
     * Init the [WebView]
     * @param view
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(view: View) {
        // integrationWebView is lateinit, so loadWebView and loadWebViewWithAdditionalHeaders fail
        // with an uninitialised property error if called before this method has run.
        integrationWebView = view.findViewById(R.id.mc_web_view_integration)
        val progressBar: ProgressBar = view.findViewById(R.id.mc_progress_integration)
        val integrationDisplayNameTextView: TextView = view.findViewById(R.id.mc_text_view_integration_display_name)
        val closeImageView: ImageView = view.findViewById(R.id.mc_image_view_integration_close)
        integrationDisplayNameTextView.text = integrationDisplayName
        // The close icon calls onViewClosed, the same as cancelling the dialog, whereas
        // onClosedClicked calls onCloseClicked.
        closeImageView.setOnClickListener { integrationWebViewPresenter.onViewClosed() }

        integrationWebView.isVerticalScrollBarEnabled = false
        integrationWebView.isHorizontalScrollBarEnabled = false
        val settings: WebSettings = integrationWebView.settings

        settings.javaScriptEnabled = true
        integrationWebView.webViewClient = IntegrationWebView(this, progressBar, integrationCallback)
        // Multiple-window support makes the WebView pass new-window requests to
        // IntegrationWebChromeClient.onCreateWindow, which opens the touched link externally
        // instead.
        integrationWebView.settings.setSupportMultipleWindows(true)
        integrationWebView.webChromeClient = IntegrationWebChromeClient()
    }

    /**
     * Loads a given URL with HTTP additional headers
     *
     * @param url the URL of the page
     * @param additionalHttpHeaders the headers to be added to the request
     */
    override fun loadWebViewWithAdditionalHeaders(url: String?, additionalHttpHeaders: Map<String, String>?) {
        // Only a null map falls back to the plain load; an empty map still goes through the header
        // overload, with no extra headers.
        if (additionalHttpHeaders != null) {
            integrationWebView.loadUrl(url, additionalHttpHeaders)
        } else {
            integrationWebView.loadUrl(url)
        }
    }

    /**
     * Loads a given URL
     *
     * @param url the URL of the page
     */
    override fun loadWebView(url: String) {
        integrationWebView.loadUrl(url)
    }

    override fun onCancel(dialog: DialogInterface?) {
        // Cancelling the dialog, for example with back, is treated like the close icon.
        integrationWebViewPresenter.onViewClosed()
    }

    /**
     * Method called when the view is closed
     */
    fun onClosedClicked() {
        integrationWebViewPresenter.onCloseClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
