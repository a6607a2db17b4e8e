/*
 * Builds an explicit intent for DeepLinkHandlerActivity that carries the destination and origin
 * string as extras. The reading side must use the same keys.
 */
package app.util.placeholder

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import fr.ixvator.features.daltador.DeepLinkDestination
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity

internal class DeepLinkIntentFactory {
    fun createIntent(
        context: FragmentActivity,
        destination: DeepLinkDestination?,
        from: String,
    ): Intent = Intent(context, DeepLinkHandlerActivity::class.java).apply {
        // A null destination is still added, as an extra with a null value.
        putExtra("extra:destination", destination)
        putExtra("extra:from", from)
    }
}
