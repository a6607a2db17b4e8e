package app.coroutine7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import ui.cityzip.UiState2
import app.features.banner.InboxContent
import app.service.ConversationIntentFactory
import app.ui.lambdas3.SemanticsNavLambda
import d1.ThemeValues
import fr.ixvator.libraries.followme.FollowMeViewModel
import fr.ixvator.libraries.followme.UpdateFollowStatus
import j0.SettledThemeState
import j0.ThemeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine bodies launched from UI and view model code.
 */
internal class BackgroundActionContinuation {

    /** Launches the follow update for [sellerId], then stores [source]. */
    fun CoroutineScope.followSeller(
        viewModel: FollowMeViewModel,
        sellerId: String,
        source: ProfileOrigin,
        isFollowing: Boolean
    ) {
        // The update runs in the view model's own scope rather than the receiver scope, so it
        // survives the caller's scope being cancelled.
        viewModel.viewModelScope.launch(
            block = UpdateFollowStatus(
                viewModel,
                sellerId,
                isFollowing,
                false,
                null
            )
        )
        // Saving the source does not wait for the launched update; it runs right after the launch
        // returns.
        viewModel.sourceStore.save(source, "follow_me:source")
    }

    /** Resets the flag, deactivating [trueGroup] first when the flag was set and the state is settled. */
    fun CoroutineScope.hideOnSuccess(
        trueGroup: ThemeValues,
        observeVerticalScroll: MutableState<Boolean>,
        loadImagePainter: State<ThemeState>,
        visible: Boolean
    ) {
        // Deactivation needs all three: the visible flag, the flag still set, and a settled theme
        // state; otherwise only the flag is cleared.
        if (visible && observeVerticalScroll.value && loadImagePainter.value is SettledThemeState) {
            trueGroup.setActive(false)
        }
        // Cleared in every case, so a second call never deactivates again.
        observeVerticalScroll.value = false
    }

    /** Forwards the selected value unless it is null while [isInitial] is still set, then clears [isInitial]. */
    fun CoroutineScope.notifySelected(
        state: UiState2,
        clickListener: (String?) -> Unit,
        isInitial: MutableState<Boolean>,
        showBackButton: Boolean
    ) {
        // Nothing happens at all, not even clearing the initial flag, while the back button is
        // hidden.
        if (showBackButton) {
            // Skips only the first null selection; after the initial pass, null is forwarded too.
            if (!isInitial.value || state.selected != null) {
                clickListener(state.selected)
            }
            isInitial.value = false
        }
    }

    /** Routes to the conversation screen when a conversation id is known,
     * or back to the placeholder otherwise. */
    fun CoroutineScope.openConversation(
        navController: NavController,
        screenWidth: ConversationIntentFactory,
        conversationId: MutableState<String?>,
        hideBackButton: Boolean
    ) {
        val narrowWidth = InboxContent.narrowWidth
        if (conversationId.value != null) {
            // The back-button flag is inverted, so hideBackButton true yields
            // SHOW_BACK_BUTTON=false; the other arguments are the literal text null.
            val route: String = "conversation?CONVERSATION_ID=" + conversationId.value + "&CONVERSATION_DATA_ITEM_ID=null&ITEM_TYPE=null&PARTNER_ID=null&SHOW_BACK_BUTTON=" + !hideBackButton
            navController.navigate(route, SemanticsNavLambda(26))
        } else {
            // The placeholder destination itself is kept, since the inclusive flag is false.
            navController.popBackStack("placeholder", false)
        }
    }
}
