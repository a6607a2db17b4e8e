/*
 * Renders an outlined follow button whose check icon and label switch between followed and
 * not-followed with an animated transition. The caller owns the state: it passes in the followed
 * and loading flags and receives the profile id on each click.
 */
package fr.ixvator.features.recosellers.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import fr.ixvator.features.recosellers.R

@Composable
fun FollowingButton(
    isFollowed: Boolean,
    isLoading: Boolean,
    profileId: String,
    onClickFollow: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The transition is keyed only on isFollowed, so a change of isLoading alone updates the
    // button without starting an animation.
    AnimatedContent(isFollowed) { isSubscribed ->
        ButtonOutlined(
            icon = if (isSubscribed) SparkIcons.check else null,
            text = stringResource(
                if (isSubscribed) {
                    R.string.reco_sellers_followed
                } else {
                    R.string.reco_sellers_follow
                }
            ),
            intent = ButtonIntent.Support,
            onClick = { onClickFollow(profileId) },
            isLoading = isLoading,
            modifier = modifier
        )
    }
}
