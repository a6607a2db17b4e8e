/*
 * Contract for building an Intent that opens a landing page at a URL.
 */
package fr.ixvator.features.landingpage

import android.content.Context
import android.content.Intent

interface LandingNavigator {

    fun newIntent(
        context: Context,
        url: String,
    ): Intent

}
