/*
 * Calls createIntent with deps.d cast to Context. Kind 0 passes a String input to the
 * ZalreVikNavigator held in deps.a. Any other kind passes an OnlineStore to the
 * TorteNiaIntentFactory in deps.b_4, with null as the third argument. An input of the wrong type
 * throws ClassCastException.
 */
package app.store

import android.content.Context
import com.google.android.gms.internal.ads.aB_2
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import app.profilepublic.navigation.ZalreVikNavigator
import app.marker4.TorteNiaIntentFactory

class StoreActionInvoker(
    val deps: aB_2,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? = when (kind) {
        0 -> (deps.a as ZalreVikNavigator).createIntent(deps.d as Context, input as String)
        else -> (deps.b_4 as TorteNiaIntentFactory).createIntent(
            deps.d as Context,
            input as OnlineStore,
            null,
        )
    }
}
