/*
 * Implements the navigator with an explicit intent to ZalreVikActivity that carries the user id as
 * an extra.
 */
package fr.ixvator.features.zalrevik.navigator

import android.content.Context
import android.content.Intent

import fr.ixvator.features.zalrevik.ZalreVikNavigator
import fr.ixvator.features.zalrevik.ui.ZalreVikActivity

import javax.inject.Inject

internal class ZalreVikNavigatorImpl @Inject constructor() : ZalreVikNavigator {
    override fun newIntent(context: Context, userId: String): Intent {
        return Intent(context, ZalreVikActivity::class.java)
            .putExtra(USER_ID_KEY, userId)
    }

    companion object {
        /**
         * Key for the user id extra; anything reading that extra must use this same constant.
         */
        const val USER_ID_KEY = "saved_state:user_id"
    }
}
