/*
 * Draws the cancellation next-flow screen as a Compose lambda whose body depends on kind. Kind 0
 * shows a ShowContentDialog whose content is a second instance of this class built with kind 1.
 * Any other kind collects the view model's state flow and passes it, with the activity's redirect
 * callbacks and the repository's disabling action, to CancellationReasonsNextFlowContentPart. Both
 * branches skip their body when Compose reports nothing changed.
 */
package app.cancellationreasons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.cancellationscreen.CancellationReasonsNextFlowContentPart
import app.composelambda.ComposableLambdas
import app.ui.compose.ShowContentDialog
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity
import kotlinx.coroutines.flow.asStateFlow

class CancellationReasonsNextFlowContent(
    private val activity: CancellationReasonsNextFlowActivity,
    private val kind: Int,
) : Function2<Composer?, Int?, Unit> {

    /**
     * Both arguments are force-unwrapped, so a null composer or flag throws; both branches use the
     * same skip check.
     */
    override operator fun invoke(composer1: Composer?, changedFlags: Int?) {
        when (kind) {
            0 -> {
                val composer = composer1!!
                val changed = changedFlags!!
                // The first argument is false only when the low two bits of changed are 2, e.g.
                // changed=2 gives 2 and 3 = 2, which lets shouldExecute skip the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content lambda is a kind 1 instance, so the dialog body re-enters invoke
                    // through the else branch.
                    ShowContentDialog(
                        shouldShowingViewProgress = false,
                        showProgressWithDimissible = false,
                        content = ComposableLambdas.composableLambda(
                            -1973593259,
                            CancellationReasonsNextFlowContent(activity, 1),
                            composer,
                        ),
                        composer = composer,
                        changed = 384,
                        default = 3,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = composer1!!
                val changed = changedFlags!!
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Delegated local: each read of repository goes through viewModelLazy.
                    val repository by activity.viewModelLazy
                    val collectAsState =
                        repository.repositoryFlow.asStateFlow().collectAsState(composer, 0)
                    val nextFlowType = activity.cancellationReasonNextFlowType
                    val partnerType = activity.partnerType
                    // Arguments are positional: the nine callbacks, then nextFlowType, a null
                    // slot, partnerType and the collected state value.
                    CancellationReasonsNextFlowContentPart(
                        activity::onClosedScreen,
                        activity::redirectToDeleteAd,
                        activity::redirectToAdview,
                        activity::redirectToAdEdit,
                        activity::redirectToVelveLix,
                        activity::redirectToConversation,
                        activity::redirectToTalmeVel,
                        repository::confirmAllShippersDisabling,
                        activity::redirectToConfirmationAllShippersDisabled,
                        nextFlowType,
                        null,
                        partnerType,
                        collectAsState.value,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
