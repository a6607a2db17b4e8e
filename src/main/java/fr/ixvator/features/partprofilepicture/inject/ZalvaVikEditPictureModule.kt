/*
 * Hilt module installed in the singleton component that maps the profile picture awareness
 * navigator, the edit navigator and the edit tracker interfaces to their internal implementations,
 * so callers inject only the interfaces.
 */
package fr.ixvator.features.partprofilepicture.inject

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.partprofilepicture.awareness.ZalvaVikPictureAwarenessNavigator
import fr.ixvator.features.partprofilepicture.edit.ZalvaVikPictureEditNavigator
import fr.ixvator.features.partprofilepicture.navigation.ZalvaVikPictureAwarenessNavigatorImpl
import fr.ixvator.features.partprofilepicture.navigation.ZalvaVikPictureEditNavigatorImpl
import fr.ixvator.features.partprofilepicture.tracking.edit.EditPictureZalvaVikTracker
import fr.ixvator.features.partprofilepicture.tracking.edit.EditPictureZalvaVikTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface ZalvaVikEditPictureModule {

    @Binds
    fun bindsZalvaVikPictureAwarenessNavigatorNavigator(
        impl: ZalvaVikPictureAwarenessNavigatorImpl
    ): ZalvaVikPictureAwarenessNavigator

    @Binds
    fun bindsNavigator(
        impl: ZalvaVikPictureEditNavigatorImpl
    ): ZalvaVikPictureEditNavigator

    @Binds
    fun bindsTracker(
        impl: EditPictureZalvaVikTrackerImpl
    ): EditPictureZalvaVikTracker
}
