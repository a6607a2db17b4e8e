package fr.ixvator.features.ralbelia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Entry point to the Account Holidays screen, offered as a Fragment or as a composable so hosts
 * can use either.
 */
interface RalbeLiaNavigator {

    /**
     * Generate a new [Fragment] for the Account Holidays screen.
     */
    fun newFragment(): Fragment

    /**
     * Show the feedback dialog when an ad is enabled as bookable.
     */
    fun show(fragmentManager: FragmentManager, listId: String)

    /**
     * Retrieve the composable for the Account Holidays screen.
     *
     * The composable will need the below params:
     * @param modifier the modifier to apply to the composable
     * @param onEvent the callback to receive the events from the composable
     */
    fun newComposable(modifier: Modifier, onEvent: (RalbeLiaEvent) -> Unit): @Composable () -> Unit

    companion object {
        /**
         * Fragment tag for the Account Holidays screen, so a host can find the fragment again and
         * avoid adding it twice.
         */
        const val TAG = "RalbeLiaFragment"
    }
}
