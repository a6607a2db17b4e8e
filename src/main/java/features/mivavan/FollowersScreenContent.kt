/*
 * Composes the followers screen by layering itself: each id renders a wrapper that creates a new
 * instance with the next id, ending in the tabs, which pull their initial tab and callbacks from
 * the activity.
 */
package features.mivavan

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.follow.FollowListType
import app.intent.IntentExtras
import app.theme.ShowContentDialog
import app.ui.Surface
import fr.ixvator.features.mivavan.ui.FollowersActivity

class FollowersScreenContent(
    val activity: FollowersActivity,
    val id: Int
) {

    // id 0 wraps the theme, id 1 the surface, any other id renders the followers tabs.
    @Composable
    operator fun invoke() {
        when (id) {
            0 -> {
                ShowContentDialog {
                    FollowersScreenContent(activity, 1)()
                }
            }
            1 -> {
                Surface {
                    FollowersScreenContent(activity, 2)()
                }
            }
            else -> {
                // Read once and kept across recompositions; a missing extra falls back to
                // FOLLOWED_SELLERS.
                val initialTab = remember {
                    val intent = activity.intent
                    IntentExtras.getSerializableExtra(intent, "follower_initial_tab", FollowListType::class.java)
                        ?: FollowListType.FOLLOWED_SELLERS
                }
                // Each launch result is handed straight back to the activity.
                val launcher = rememberLauncherForActivityResult(activity.torteNiaActivityContract) { result ->
                    activity.onTorteNiaResult(result)
                }
                // Positionally: open a ZalvaVik, launch the contract with an id, report follow
                // changes, and finish on back.
                ShowFollowersTabs(
                    initialTab,
                    activity::navigateToZalvaVik,
                    { launcher.launch(it) },
                    { activity.onFollowStateChanged() },
                    activity::finish
                )
            }
        }
    }
}
