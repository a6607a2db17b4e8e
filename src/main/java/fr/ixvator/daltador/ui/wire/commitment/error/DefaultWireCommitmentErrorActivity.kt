/*
 * Shows the default error page for the wire commitment. The close button, the submit button and
 * back press all finish the activity with RESULT_CANCELED. The first link in the help label is
 * rewired so that it opens the FAQ in a web view. Injection happens in onCreate before the lazy
 * viewModel is first read. The view model's tracking call runs only on a fresh start, not when the
 * activity is recreated from saved state.
 */
package fr.ixvator.daltador.ui.wire.commitment.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import fr.ixvator.daltador.R
import fr.ixvator.daltador.databinding.ActivityWireCommitmentErrorDefaultBinding
import fr.ixvator.daltador.ui.webview.P2PVehicleWebViewActivity
import javax.inject.Inject

/**
 * This [Activity] is the default error page of the wire commitment.
 *
 */
public class DefaultWireCommitmentErrorActivity :
    AppCompatActivity() {

    private lateinit var binding: ActivityWireCommitmentErrorDefaultBinding

    @Inject
    public lateinit var viewModelFactory: DefaultWireCommitmentErrorViewModel.Factory

    /**
     * Lazy, so the provider is only built once viewModelFactory has been injected in onCreate.
     */
    private val viewModel: DefaultWireCommitmentErrorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(DefaultWireCommitmentErrorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityWireCommitmentErrorDefaultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        // The bundle is null only on a fresh start, so rotation does not track the error a second
        // time.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    private fun initViews() {
        initHelpLabel()

        binding.closeButton.setOnClickListener { quit() }
        binding.submitButton.setOnClickListener { quit() }
    }

    private fun initHelpLabel() {
        val helpLabel = binding.helpLabel

        // A copy of the layout text whose spans can be edited; the [0] below requires the text to
        // hold at least one URLSpan, or it throws an index exception.
        val helpLabelText = SpannableString(helpLabel.text)
        val urlSpan = helpLabelText.getSpans(
            /* start = */ 0,
            /* end = */ helpLabelText.length,
            /*type =*/ URLSpan::class.java,
        )[0]

        helpLabelText.overrideOnClick(
            urlSpan = urlSpan,
        ) {
            // The span's own URL is passed in but not used; the FAQ title and URL come from string
            // resources.
            startFAQUi()
        }
        helpLabel.text = helpLabelText
        // Without LinkMovementMethod, taps on the ClickableSpan would never reach onClick.
        helpLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun SpannableString.overrideOnClick(
        urlSpan: URLSpan,
        onClick: (String) -> Unit,
    ) {
        // The bounds are read before removal, because a span that is no longer attached reports
        // -1.
        val spanStart = getSpanStart(urlSpan)
        val spanEnd = getSpanEnd(urlSpan)
        removeSpan(urlSpan)
        // The new span covers the same range, with flags 0, and forwards the removed span's URL to
        // onClick.
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke(urlSpan.url)
                }
            },
            spanStart,
            spanEnd,
            0,
        )
    }

    private fun quit() {
        // All three exits go through here, so the caller always receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun startFAQUi() {
        startActivity(
            P2PVehicleWebViewActivity.newIntent(
                context = this,
                title = getString(R.string.p2p_vehicle_webview_faq_title),
                url = getString(R.string.p2p_vehicle_webview_faq_url),
            )
        )
    }

    public override fun onBackPressed() {
        quit()
    }

    public companion object {
        /**
         * Generates the [Intent] of [DefaultWireCommitmentErrorActivity].
         * @param context The [Application] or [Activity]
         */
        @JvmStatic
        public fun newIntent(context: Context): Intent {
            // The intent carries no extras; the screen needs no input.
            return Intent(context, DefaultWireCommitmentErrorActivity::class.java)
        }
    }
}
