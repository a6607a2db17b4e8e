/*
 * Private singleton click listener whose onClick ignores both the click and the view.
 */
package fr.ixvator.feature.listing.ui.fragments

import android.view.View

private object SaveAdSuccessClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        /* empty listener */
    }
}
