/*
 * Feeds an activity result or a Boolean switch value into the fragment's view model as events,
 * chosen by a fixed code. PartComposeLambda uses code 0 as the profile-picture launcher callback.
 */
package account.portal.part

import androidx.activity.result.ActivityResult
import base.Done
import event.RefreshEvent
import event.ToggleEvent
import event.VisibilityEvent
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import functions.Lambda1

class PartResultLambda(
    val fragment: AccountPortalPartFragment,
    val kind: Int
) : Lambda1 {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    fragment.viewModel.onEvent(RefreshEvent)
                }
                return Done
            }
            1 -> {
                // Code 1 sends the value as a toggle and its negation as visibility, so true
                // yields ToggleEvent(true) then VisibilityEvent(false).
                val enabled = p1 as Boolean
                fragment.viewModel.onEvent(ToggleEvent(enabled))
                fragment.viewModel.onEvent(VisibilityEvent(!enabled))
            }
            else -> {
                val enabled = p1 as Boolean
                fragment.viewModel.onEvent(VisibilityEvent(enabled))
            }
        }
        return Done
    }
}
