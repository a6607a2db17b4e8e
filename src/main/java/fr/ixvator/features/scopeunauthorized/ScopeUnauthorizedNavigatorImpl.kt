/*
 * Implements the navigator by delegating creation to ScopeUnauthorizedFragment's factory.
 */
package fr.ixvator.features.scopeunauthorized

import androidx.fragment.app.DialogFragment
import javax.inject.Inject

class ScopeUnauthorizedNavigatorImpl @Inject constructor(): ScopeUnauthorizedNavigator {

    /**
     * The tag is the fragment's fully qualified class name, so it is the same for every instance.
     */
    override val fragmentTag: String = ScopeUnauthorizedFragment::class.java.name

    override fun newInstance(args: ScopeUnauthorizedArgs): DialogFragment {
        return ScopeUnauthorizedFragment.newInstance(args)
    }

}
