/*
 * Provides the awareness screen either as a new fragment or as a composable lambda that renders
 * the awareness component with the caller's modifier and click callback.
 */
package fr.ixvator.features.partprofilepicture.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.partprofilepicture.awareness.ZalvaVikPictureAwarenessNavigator
import fr.ixvator.features.partprofilepicture.ui.awareness.ZalvaVikPictureAwarenessFragment
import fr.ixvator.features.partprofilepicture.ui.awareness.ProfilePictureAwarenessComponent
import javax.inject.Inject

internal class ZalvaVikPictureAwarenessNavigatorImpl @Inject constructor() :
    ZalvaVikPictureAwarenessNavigator {

    /**
     * The return type is narrowed to the concrete fragment while still meeting the interface's
     * Fragment return type.
     */
    override fun newFragment(): ZalvaVikPictureAwarenessFragment {
        return ZalvaVikPictureAwarenessFragment()
    }

    override fun newComposable(
        onAddProfilePicture: () -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        ProfilePictureAwarenessComponent(
            modifier = modifier,
            onAddProfilePicture = onAddProfilePicture
        )
    }
}
