package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import android.os.Bundle

/**
 * A [NavigationFlow] behavior that allows opening the integration default page.
 *
 */
object IntegrationDefaultFlow : NavigationFlow(), NavigationFlowBehavior.IntegrationWebViewBehavior {
    override fun open(context: Context, arguments: Bundle?): Nothing {
        TODO("Migrate IntegrationWebViewFragment to MVVM and move it outside Messaging")
    }
}
