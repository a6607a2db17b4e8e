/*
 * Contract for creating the DorraNix fragment and exposing its tag; the companion holds a logout
 * result key.
 */
package fr.ixvator.features.dorranix

import androidx.fragment.app.Fragment

interface DorraNixNavigator {

    val tag: String

    fun newInstance(): Fragment

    companion object {
        const val LOGOUT_RESULT_KEY = "account_portal_pro_fragment_logout"
    }
}
