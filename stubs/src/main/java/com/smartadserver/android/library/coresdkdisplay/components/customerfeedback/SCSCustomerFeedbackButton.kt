// A stand-in for the Smart AdServer core SDK's customer feedback button type (not served by any reachable
// registry): the members that the display SDK's button view implements.
package com.smartadserver.android.library.coresdkdisplay.components.customerfeedback

import android.view.View

interface SCSCustomerFeedbackButton {

    /** The view to add to the ad layout. */
    val view: View

    fun setClickListener(clickListener: View.OnClickListener?)
}
