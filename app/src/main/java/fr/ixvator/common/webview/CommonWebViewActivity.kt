package fr.ixvator.common.webview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.libraries.webview.databinding.WebviewActivityBinding

/**
 * Base of the web view screens: loads the url of the intent with its headers (see [putBaseParam])
 * under a toolbar showing its title, with a progress bar while the page loads.
 */
open class CommonWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.webViewToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra(TITLE_EXTRA_KEY)?.let { title = it }

        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.webViewProgressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val headers = intent.getSerializableExtra(HEADERS_EXTRA_KEY) as? Map<String, String>
        binding.webView.loadUrl(intent.getStringExtra(URL_EXTRA_KEY).orEmpty(), headers.orEmpty())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val URL_EXTRA_KEY = "url_extra_key"
        private const val HEADERS_EXTRA_KEY = "headers_extra_key"
        private const val TITLE_EXTRA_KEY = "title_extra_key"

        /** Puts the url to load, the headers to send with it and the screen title in [intent]. */
        @JvmStatic
        fun putBaseParam(intent: Intent, url: String, headers: Map<String, String>? = null, title: String? = null) {
            intent.putExtra(URL_EXTRA_KEY, url)
            intent.putExtra(HEADERS_EXTRA_KEY, headers?.let { HashMap(it) })
            intent.putExtra(TITLE_EXTRA_KEY, title)
        }
    }
}
