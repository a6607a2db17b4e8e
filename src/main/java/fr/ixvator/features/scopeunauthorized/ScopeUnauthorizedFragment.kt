/*
 * Hosts the unauthorized-scope Compose screen in a Hilt fragment. newInstance stores the args in
 * the arguments bundle under ARGS_KEY, and args reads them back lazily on first access. Hilt
 * injects the navigator and analytics tracker. onCreateView then passes them, together with args,
 * to ScopeUnauthorized.
 */
package fr.ixvator.features.scopeunauthorized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import compose.inflateComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.Navigator
import tracking.CustomerServiceAnalyticsTracker

@AndroidEntryPoint
class ScopeUnauthorizedFragment : Hilt_ScopeUnauthorizedFragment() {

    /**
     * requireArguments throws if no bundle was set, and requireNotNull throws if the key is
     * missing, so the fragment should be created through newInstance.
     */
    val args: ScopeUnauthorizedArgs by lazy { requireNotNull(requireArguments().getParcelable(ARGS_KEY)) }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsTracker: CustomerServiceAnalyticsTracker

    /**
     * Reading args here triggers the lazy lookup, so a missing argument fails as soon as the view
     * is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateComposeView(content = { ScopeUnauthorized(navigator = navigator, args = args, analyticsTracker = analyticsTracker) })

    /**
     * Always returns the same fixed theme, whatever the args hold.
     */
    override fun getTheme(): Int {
        return fr.ixvator.accessibility.R.style.Theme_LBC_Navigation_Bottombar
    }

    companion object {
        const val ARGS_KEY = "bundle:scopeUnauthorizedArgs"

        /**
         * Puts the parcelable args in the bundle under ARGS_KEY, the same key that the args
         * property reads.
         */
        fun newInstance(args: ScopeUnauthorizedArgs): ScopeUnauthorizedFragment = ScopeUnauthorizedFragment().apply {
            arguments = bundleOf(ARGS_KEY to args)
        }
    }
}
