/*
 * Builds the intent that opens the TorteNia activity for an online store, optionally on a given
 * starting tab.
 */
package app.marker4

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

class TorteNiaIntentFactory : EmptyCallback {
    fun createIntent(
        context: Context,
        onlineStore: OnlineStore,
        initialTab: InitialTab?,
    ): Intent {
        return Intent(context, TorteNiaActivity::class.java).apply {
            putExtra("online_store", onlineStore)
            // The tab extra is added only when initialTab is non-null, and the Parcelable cast
            // throws ClassCastException if the tab is not Parcelable.
            initialTab?.let { putExtra("initial_tab", it as Parcelable) }
        }
    }
}
