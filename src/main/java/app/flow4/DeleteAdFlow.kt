/*
 * Launch looks up the delete-ad navigator through an entry point, wraps the ad id in an Ad, and
 * starts the intent built from that ad and the source.
 */
package app.flow4

import android.content.Context
import entrypoint.EntryPointAccessor
import fr.ixvator.core.ad.Ad

data class DeleteAdFlow(
    val adId: String,
    val source: String,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // The navigator is resolved from the context on each launch, so the data class itself
        // carries only the two strings.
        val deleteAdNavigator = EntryPointAccessor.get(context, NavigationFlowEntryPoint::class.java)
            .deleteAdNavigator()
        val ad = Ad(adId)
        val intent = deleteAdNavigator.createIntent(
            context,
            ad,
            source
        )

        context.startActivity(intent)
    }
}
