/*
 * Shows a web page inside the fragment. The page address arrives as the "uri" argument and is
 * checked in onCreate. Once the view exists, the address goes to the injected presenter, which
 * calls back loadUrl to load it into a JavaScript-enabled WebView. The presenter is attached in
 * onCreate and detached in onDestroy, so it holds this fragment as its view only between those two
 * calls.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.dorbenex.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.practicalinformation_fragment_private_data_webview.*
import timber.log.Timber

class MoreInfoFragment : Fragment(), MoreInfoContract.View {

    @Inject
    lateinit var presenter: MoreInfoContract.Presenter

    override fun onAttach(context: Context?) {
        // Injects the presenter first, because onCreate uses it right after attaching, so it must
        // already be set by then.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        // A missing Bundle, or a null or empty "uri" value, ends startup with a logged
        // IllegalStateException; for example, newInstance("") fails here.
        if (!areArgumentsValid(arguments)) {
            val exception = IllegalStateException("Illegal start of MoreInfoFragment : arguments are not valid - $BUNDLE_KEY_URI : ${arguments?.getString(BUNDLE_KEY_URI)}")
            Timber.e(exception)
            throw exception
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dorbenex_fragment_private_data_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        // onCreate has already thrown for null arguments or an empty address, so the value read
        // here is non-empty.
        presenter.init(arguments!!.getString(BUNDLE_KEY_URI))
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        moreInfoWebView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps pages the user navigates to inside this WebView instead of
        // handing them to another app.
        moreInfoWebView.webViewClient = WebViewClient()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun loadUrl(url: String) {
        moreInfoWebView.loadUrl(url)
    }

    private fun areArgumentsValid(arguments: Bundle?): Boolean =
        arguments != null && !arguments.getString(BUNDLE_KEY_URI).isNullOrEmpty()

    companion object {

        val TAG: String = MoreInfoFragment::class.java.simpleName
        const val BUNDLE_KEY_URI = "uri"

        // Builds the fragment with the address stored under BUNDLE_KEY_URI, the only key
        // areArgumentsValid checks.
        fun newInstance(uri: String): MoreInfoFragment =
            MoreInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_URI, uri)
                }
            }
    }

}
