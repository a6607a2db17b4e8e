/*
 * Opens the Delete Ad screen for one ad. startActivity fetches the DeleteAdNavigator from the
 * application's singleton Hilt graph through DeleteAdEntryPoint, wraps adId in an Ad, and passes
 * source along to build the intent.
 */
package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.deletead.DeleteAdNavigator

/**
 * A [NavigationFlow] behavior that allows opening the Delete Ad flow.
 */
data class DeleteAdFlow(
    val adId: String,
    val source: String
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * Open a new Delete Ad flow
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            EntryPointAccessors.fromApplication(context, DeleteAdEntryPoint::class.java)
                .deleteAdNavigator
                .newIntent(context, Ad(adId), source)
        )
    }

    /**
     * Hilt entry point that lets this data class, which Hilt does not inject, reach the singleton
     * DeleteAdNavigator.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeleteAdEntryPoint {
        val deleteAdNavigator: DeleteAdNavigator
    }
}
