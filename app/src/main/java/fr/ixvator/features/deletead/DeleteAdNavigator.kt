/*
 * Contract that builds the Intent opening ad deletion and exposes the request code used with it.
 */
package fr.ixvator.features.deletead

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad

interface DeleteAdNavigator {
    val deleteAdRequestCode: Int
    fun newIntent(context: Context, ad: Ad, source: String): Intent
}
