/*
 * Injectable navigator that creates a new fragment, hands the bookable-ad feedback bottom sheet to
 * that dialog's own show function, and wraps the account holiday composable in a lambda.
 */
package fr.ixvator.features.ralbelia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.ralbelia.ui.RalbeLiaAdBookableFeedbackBottomSheetDialogFragment
import fr.ixvator.features.ralbelia.ui.RalbeLiaFragment
import fr.ixvator.features.ralbelia.ui.compose.AccountHolidayComponent
import javax.inject.Inject

internal class RalbeLiaNavigatorImpl @Inject constructor() : RalbeLiaNavigator {

    /**
     * Builds a new instance on every call.
     */
    override fun newFragment(): Fragment = RalbeLiaFragment()

    override fun show(
        fragmentManager: FragmentManager,
        listId: String,
    ) {
        RalbeLiaAdBookableFeedbackBottomSheetDialogFragment.show(
            fragmentManager = fragmentManager,
            listId = listId,
        )
    }

    override fun newComposable(modifier: Modifier, onEvent: (RalbeLiaEvent) -> Unit): @Composable () -> Unit {
        // Captures modifier and onEvent at call time; the returned lambda reuses them on each
        // invocation.
        return {
            AccountHolidayComponent(onEvent = onEvent, modifier = modifier)
        }
    }
}
