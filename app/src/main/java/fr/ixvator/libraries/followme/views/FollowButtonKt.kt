/*
 * Renders a follow toggle whose followed flag picks a label, a style from the given pair and an
 * icon. The style's variant then picks the filled or outlined component. A click reports the state
 * that was shown, not the new one.
 */
@file:JvmName("FollowButtonKt")

package fr.ixvator.libraries.followme.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.libraries.followme.R

import kotlin.Pair

@Composable
fun FollowButton(
    isFollowed: Boolean,
    styles: Pair<FollowButtonStyle, FollowButtonStyle>,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // The first style of the pair is for the followed state and the second for the unfollowed
    // state; only the followed state shows a check icon.
    val button = when (isFollowed) {
        true -> FollowButton(
            label = stringResource(R.string.followme_followed),
            style = styles.first,
            icon = SparkIcons.Check,
        )

        false -> FollowButton(
            label = stringResource(R.string.followme_follow),
            style = styles.second,
            icon = null,
        )
    }

    // The style type is sealed, so this when is exhaustive. Both branches pass the same callback,
    // label, icon and loading flag, and differ only in the component.
    when (button.style) {
        is FollowButtonStyle.Filled -> ButtonFilled(
            onClick = { onClick(isFollowed) },
            text = button.label,
            modifier = modifier,
            intent = button.style.intent,
            icon = button.icon,
            isLoading = isLoading,
        )

        is FollowButtonStyle.Outlined -> ButtonOutlined(
            onClick = { onClick(isFollowed) },
            text = button.label,
            modifier = modifier,
            intent = button.style.intent,
            icon = button.icon,
            isLoading = isLoading,
        )
    }
}
