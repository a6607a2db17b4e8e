/*
 * Builds an explicit Intent that opens the shop activity by its class-name string within the
 * caller's package. It carries the online store and, when given, the initial tab under the
 * companion keys.
 */
package fr.ixvator.features.tortenia

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import javax.inject.Inject

class TorteNiaNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        onlineStore: OnlineStore,
        initialTab: InitialTab? = null
    ) = Intent().setClassName(context.packageName, PRO_SHOP_ACTIVITY_CLASS_NAME).apply {
        putExtra(PRO_SHOP_ACTIVITY_ONLINE_STORE_KEY, onlineStore)
        // The tab extra is written only when a tab is passed, so the activity finds no extra at
        // all rather than a null value.
        initialTab?.let { putExtra(PRO_SHOP_ACTIVITY_INITIAL_TAB, it as Parcelable) }
    }

    companion object {
        /**
         * Resolved with setClassName at runtime, so this string must match the activity's fully
         * qualified name exactly.
         */
        const val PRO_SHOP_ACTIVITY_CLASS_NAME = "fr.ixvator.features.tortenia.ui.TorteNiaActivity"
        const val PRO_SHOP_ACTIVITY_ONLINE_STORE_KEY = "online_store"
        const val PRO_SHOP_ACTIVITY_INITIAL_TAB = "initial_tab"
        const val PRO_SHOP_ACTIVITY_FOLLOW_STATE_RESULT_KEY = "pro_shop_follow_state_result"
    }
}
