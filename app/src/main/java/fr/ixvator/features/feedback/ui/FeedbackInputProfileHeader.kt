/*
 * Lays out the header at the top of the feedback input, in a full-width column centered
 * horizontally: a fixed-size avatar box, then the user name after a large top gap, then the ad
 * title. Two small composables draw the name and the title, and each remembers its text keyed on
 * the incoming string.
 */
package fr.ixvator.features.feedback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.feedback.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun FeedbackInputProfileHeader(
    userName: String,
    adTitle: String,
    userAvatarURL: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box sets the avatar's footprint to the feedback_avatar_size dimension, so the
        // column's layout does not depend on the avatar's own size. The avatar sits at the box's
        // top-start corner.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.feedback_avatar_size)),
            contentAlignment = Alignment.TopStart
        ) {
            // isOnline is always passed as true, whichever user is shown.
            UserAvatar(
                isOnline = true,
                imageUrl = userAvatarURL
            )
        }

        ProfileName(
            userName = userName,
            modifier = Modifier.padding(top = SpaceSize.large)
        )

        ProfileAdTitle(
            adTitle = adTitle,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
internal fun ProfileName(
    userName: String,
    modifier: Modifier = Modifier
) {
    // Because the remembered value is keyed on userName, a new name replaces it on the next
    // recomposition.
    val name = remember(userName) { userName }
    Text(
        modifier = modifier,
        text = name,
        style = SparkTheme.typography.subhead
    )
}

@Composable
internal fun ProfileAdTitle(
    adTitle: String,
    modifier: Modifier = Modifier
) {
    val title = remember(adTitle) { adTitle }
    Text(
        modifier = modifier,
        text = title,
        style = SparkTheme.typography.body2
    )
}
