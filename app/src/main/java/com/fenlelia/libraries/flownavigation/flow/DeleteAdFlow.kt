/*
 * Opens the ad deletion screen for one ad id and source, fetching the navigator from the Hilt
 * application component because the flow is built by hand rather than injected.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.deletead.DeleteAdNavigator

data class DeleteAdFlow(
    val adId: String,
    val source: String
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeleteAdEntryPoint {
        fun getDeleteAdNavigator(): DeleteAdNavigator
    }

    override fun startActivity(context: Context) {
        // fromApplication reads the component from the application, so any Context works here; the
        // Ad passed on carries only adId.
        context.startActivity(EntryPointAccessors.fromApplication(
            context = context,
            entryPoint = DeleteAdEntryPoint::class.java
        ).getDeleteAdNavigator().
            newIntent(context = context, ad = Ad(id = adId), source = source))
    }

}
