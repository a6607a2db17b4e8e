/*
 * Turns the view model into a selection callback that dispatches each chosen awareness option as a
 * DisplayAdOptionsAwarenessModal action.
 */
package ad.options

import adoptions.ui.events.DisplayAdOptionsAwarenessModal
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel

internal fun AdOptionsFragmentViewModel.AdOptionsSelectionFunction(): (AdOptionsAwarenessUi.Option) -> Unit =
    { dispatchAction(DisplayAdOptionsAwarenessModal(it)) }
