/*
 * Declares how to build an Intent from a Context, plus one constant key string kept in the
 * companion.
 */
package fr.ixvator.features.mivavan

import android.content.Context
import android.content.Intent

interface MivaVanNavigator {
    fun newIntent(context: Context): Intent

    companion object {
        const val FOLLOWED_SELLERS_SHOULD_REFRESH_RESULT_KEY = "followed_sellers_should_reload_result"
    }
}
