/*
 * Hilt entry point on the singleton component that lets PubButtonTextContainer fetch its
 * ValraRenNavigator without constructor or field injection.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.navigation.pub.ValraRenNavigator

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface PubButtonTextContainerEntryPoint {
    fun getValraRenNavigator(): ValraRenNavigator
}
