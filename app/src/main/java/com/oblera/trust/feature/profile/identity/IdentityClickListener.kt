/*
 * Receives taps on a profile's name, picture and verified icon.
 */
package com.oblera.trust.feature.profile.identity

import android.view.View

interface IdentityClickListener {
    fun nameClicked(view: View)
    fun profileImageClicked(view: View)
    fun verifiedIconClicked(view: View)
}
