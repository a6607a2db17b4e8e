/*
 * Callback for taps on the reputation view's information icon.
 */
package com.oblera.trust.feature.profile.reputation

interface StarReputationClickListener {
    fun onInformationIconClicked()
}
