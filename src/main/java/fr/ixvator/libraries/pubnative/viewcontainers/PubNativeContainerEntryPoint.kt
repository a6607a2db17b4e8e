/*
 * Exposes the singleton-component ValraRenNavigator as a Hilt entry point, so code outside
 * constructor injection can fetch it from the application component.
 */
package fr.ixvator.libraries.pubnative.viewcontainers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.navigation.pub.ValraRenNavigator

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PubNativeContainerEntryPoint {
    val valraRenNavigator: ValraRenNavigator
}
