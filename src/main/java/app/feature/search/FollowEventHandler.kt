/*
 * Handles follow-button events. A successful follow puts a success feedback into the shared
 * feedback state and saves the loaded profile info, marked as followed, in the view model's saved
 * state. A request to authenticate is passed on as a login request tagged with the follow-button
 * origin.
 */
package app.feature.search

import android.content.Context
import androidx.compose.runtime.MutableState
import feedback.MessageStyle
import followfeedback.FeedbackShown
import followfeedback.FeedbackState
import fr.ixvator.features.zalrevik.ui.ProfileHeaderViewModel
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import fr.ixvator.libraries.followme.component.FollowButtonEvent
import icons.DrawableIcon
import profileevents.EventOrigin
import profileevents.LoginRequested

/** Reacts to the events of the follow button on the public profile header. */
class FollowEventHandler(
    private val context: Context,
    private val headerViewModel: ProfileHeaderViewModel,
    private val onFollowEvent: (LoginRequested) -> Unit,
    private val feedbackState: MutableState<FeedbackState>,
) : (FollowButtonEvent) -> Unit {

    override fun invoke(event: FollowButtonEvent) {
        when (event) {
            FollowButtonEvent.Followed -> {
                val feed = FeedbackShown(
                    DrawableIcon(R.drawable.ic_success),
                    context.resources.getString(R.string.positive_action_feedback),
                    MessageStyle.Success,
                )
                feedbackState.value = feed
                // Precondition: the profile info must already be Loaded, or this cast throws
                // ClassCastException.
                val currentProfileInfo = (headerViewModel.profileInfoState.value as ProfileInfoState.Loaded).info
                // copy keeps every other field of the info and changes only isFollowed.
                headerViewModel.savedStateHandle["saved_state:profile_info"] = ProfileInfoState.Loaded(
                    currentProfileInfo.copy(
                        isFollowed = true,
                    ),
                )
            }

            FollowButtonEvent.AuthenticationRequired -> {
                onFollowEvent(LoginRequested(EventOrigin.FOLLOW_BUTTON))
            }

            // Failed follow and unfollow events show no feedback and leave both states unchanged.
            FollowButtonEvent.FollowFailed -> {
            }

            FollowButtonEvent.UnfollowFailed -> {
            }
        }
    }
}
