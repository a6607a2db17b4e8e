/*
 * Contract that builds the scope-unauthorized dialog fragment and supplies its fragment tag.
 */
package fr.ixvator.features.scopeunauthorized

import androidx.fragment.app.DialogFragment

interface ScopeUnauthorizedNavigator {
    val fragmentTag: String
    fun newInstance(args: ScopeUnauthorizedArgs): DialogFragment
}
