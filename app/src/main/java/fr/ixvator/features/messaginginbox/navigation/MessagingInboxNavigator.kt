package fr.ixvator.features.messaginginbox.navigation

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.window.layout.DisplayFeature

/**
 * Gives the messaging inbox screen to the features that host it, laid out for the window it is
 * shown in (size class and fold features) and able to open conversations through [FragmentManager].
 */
interface MessagingInboxNavigator {
    fun newComposable(
        modifier: Modifier,
        windowSizeClass: WindowSizeClass,
        displayFeatures: List<DisplayFeature>,
        fragmentManager: FragmentManager,
    ): @Composable () -> Unit
}
