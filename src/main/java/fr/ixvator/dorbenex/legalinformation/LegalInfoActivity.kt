/*
 * Screen that shows legal information in a WebView under a toolbar with a back arrow. onCreate
 * injects dependencies, gets the view model through the injected factory, requests the data when
 * needed and renders each non-null value into the WebView. The WebView's own state is saved to the
 * instance-state bundle and restored from it alongside.
 */
package fr.ixvator.dorbenex.legalinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjection

import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.dorbenex.R
import fr.ixvator.dorbenex.legalinformation.model.WebData

import javax.inject.Inject

import kotlinx.android.synthetic.main.practicalinformation_activity_legal_information.*

class LegalInfoActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: LegalInfoViewModel.Factory
    private lateinit var viewModel: LegalInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before initViewModel, which reads the lateinit viewModelFactory set by this
        // injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dorbenex_activity_legal_information)

        initViewModel()
        initToolbar()

        // Fetch on first creation, or when the ViewModel holds no data yet, as after process death
        if (savedInstanceState == null || viewModel.webdata.value == null) {
            viewModel.retrieveWebData()
        }

        // Lifecycle-aware, so a value the view model already holds, as after rotation, is
        // delivered again once the activity starts.
        viewModel.webdata.observeNotNull(this, ::loadIntoWebView)
    }

    companion object {

        fun newIntent(context: Context) = Intent(context, LegalInfoActivity::class.java)
    }

    private fun initViewModel() {
        // Scoped to this activity, so the same view model comes back after a configuration change
        // and the factory runs only when none exists yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LegalInfoViewModel::class.java)
    }

    private fun loadIntoWebView(webData: WebData) {
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = WebViewClient()
        // webData.url is the base URL, so relative links in the content resolve against it; the
        // history URL is null.
        webView.loadDataWithBaseURL(webData.url,
                webData.content,
                webData.mimeType,
                webData.encoding,
                null)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
        // Tapping the navigation icon acts like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back/forward history into the bundle so it can be restored later.
        webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        webView.restoreState(savedInstanceState)
    }
}
