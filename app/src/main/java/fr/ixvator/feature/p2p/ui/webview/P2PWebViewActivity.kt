/*
 * Shows a P2PWebView under a toolbar, taking its url and optional title from the intent extras
 * that newIntent sets. On first creation the url is loaded, while after recreation the web history
 * saved in onSaveInstanceState is restored instead. Loading progress reaches onProgressChanged
 * through the EventBus only while the activity is resumed, and back or up navigation walks the web
 * history before leaving the screen.
 */
package fr.ixvator.feature.p2p.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import dagger.android.AndroidInjection

import fr.ixvator.R
import fr.ixvator.feature.p2p.events.P2PWebViewLoadingProgressChangedEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * This activity is a P2P dedicated WebView Activity which needs an url to work and
 * which optionally accepts a title
 */
class P2PWebViewActivity : AppCompatActivity() {
    @Inject
    lateinit var eventBus: EventBus

    @BindView(R.id.p2p_progress_bar)
    lateinit var progressBarView: ProgressBar

    @BindView(R.id.p2p_webview_toolbar)
    lateinit var toolBarView: Toolbar

    @BindView(R.id.p2p_webView)
    lateinit var webView: P2PWebView

    companion object {
        private const val URL_EXTRA_KEY = "url_extra_key"
        private const val TITLE_EXTRA_KEY = "title_extra_key"

        fun newIntent(
            context: Context,
            url: String,
            title: String = context.getString(R.string.p2p_default_webview_title)
        ) = Intent(context, P2PWebViewActivity::class.java)
            .putExtra(URL_EXTRA_KEY, url)
            .putExtra(TITLE_EXTRA_KEY, title)
    }

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before onResume, which reads the lateinit
        // eventBus.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.p2p_webview_activity)

        // Binding must follow setContentView so the views exist; initToolBar and initWebView both
        // use the bound fields.
        ButterKnife.bind(this)

        initToolBar()
        initWebView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception; events posted while paused are not received, so the bar keeps its last value.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Up uses the same path as back, so it steps through web history first.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Web history goes into the same bundle that initWebView later hands to restoreState.
        webView.saveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    // endregion

    // region events

    @Subscribe
    fun onProgressChanged(event: P2PWebViewLoadingProgressChangedEvent) {
        progressBarView.progress = event.newProgress
        // For example, progress 42 shows the bar filled to 42, and 100 hides it.
        progressBarView.visibility =
            if (progressBarView.progress < 100) View.VISIBLE else View.GONE
    }

    // endregion

    // region private methods

    private fun initToolBar() {
        toolBarView.let { toolBar ->
            setSupportActionBar(toolBar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)

                val actionBarTitle = intent?.extras?.getString(TITLE_EXTRA_KEY)
                // A missing or empty title extra falls back to the default title.
                it.title = actionBarTitle?.ifEmpty { null } ?: getString(R.string.p2p_default_webview_title)
            }
        }
    }

    private fun initWebView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The url extra is required: without it the !! throws NullPointerException.
            val url = with(intent) { extras!!.getString(URL_EXTRA_KEY)!! }

            webView.loadUrl(url)
        } else {
            webView.restoreState(savedInstanceState)
        }
    }

    // endregion
}
