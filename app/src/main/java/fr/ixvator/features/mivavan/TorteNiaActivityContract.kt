/*
 * Activity result contract that builds the launch Intent through the injected navigator from a
 * request's store and tab, and turns the returned Intent into a Boolean.
 */
package fr.ixvator.features.mivavan

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import fr.ixvator.features.tortenia.TorteNiaNavigator

import javax.inject.Inject

internal class TorteNiaActivityContract @Inject constructor(
    private val navigator: TorteNiaNavigator
) : ActivityResultContract<TorteNiaRequest, Boolean>() {
    override fun createIntent(context: Context, input: TorteNiaRequest): Intent {
        return navigator.newIntent(context, input.onlineStore, input.initialTab)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A null Intent or a missing extra both yield false.
        return intent?.getBooleanExtra("pro_shop_follow_state_result", false) ?: false
    }
}
