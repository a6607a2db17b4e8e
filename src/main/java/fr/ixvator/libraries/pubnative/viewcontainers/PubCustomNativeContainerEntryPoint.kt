/*
 * Exposes the native view model and the ValraRen navigator from Hilt's singleton component, so
 * ListingNativePubLayout can fetch them through EntryPoints.
 */
package fr.ixvator.libraries.pubnative.viewcontainers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.navigation.pub.ValraRenNavigator

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PubCustomNativeContainerEntryPoint {
    val nativeViewModel: PubNativeViewModel
    val valraRenNavigator: ValraRenNavigator
}
