/*
 * Renders a bordered profile banner for a rental user, with an avatar, a name, an optional
 * registration caption, an optional favorite toggle and optional phone and email rows. The public
 * composable stacks a main-information row above a contact block. Each optional part is shown only
 * when its argument is non-null. The favorite state is not held here: the caller passes
 * isInFavorite, gets toggleFavorite on each tap, and must supply the new value on the next
 * recomposition for the button to change.
 */
package fr.ixvator.libraries.dralatra.userbanner

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import coil.size.Scale
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.likeFill
import com.fenlelia.spark.icons.likeOutline
import com.fenlelia.spark.icons.mailOutline
import com.fenlelia.spark.icons.phoneOutline
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.dralatra.R

/**
 * Entry point of the banner. The contact block appears only when phoneNumber or email is present,
 * and the favorite button appears only when isInFavorite is non-null.
 */
@Composable
internal fun RealEstateRentalProfileUserBanner(
    avatarUrl: String?,
    userName: String,
    memberSince: String?,
    isInFavorite: Boolean?,
    phoneNumber: String?,
    email: String?,
    toggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border is applied before the padding, so it is drawn at the outer edge and the 16/24 dp
    // padding falls inside it. Swapping the two would draw the border inset from the edge.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        DisplayMainInformation(
            avatarUrl = avatarUrl,
            userName = userName,
            memberSince = memberSince,
            isInFavorite = isInFavorite,
            toggleFavorite = toggleFavorite,
            modifier = Modifier.fillMaxWidth(),
        )

        // This guard skips the contact block when both values are null. An empty column would
        // still count as a child of spacedBy and add a trailing 24 dp gap.
        if (phoneNumber != null || email != null) {
            DisplayContactInformation(
                phoneNumber = phoneNumber,
                email = email,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Lays out the avatar, the name column and the optional favorite button in one row. Because the
 * middle column takes the leftover width, the button sits at the trailing edge.
 */
@Suppress("MultipleEmitters")
@Composable
private fun DisplayMainInformation(
    avatarUrl: String?,
    userName: String,
    memberSince: String?,
    isInFavorite: Boolean?,
    toggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The IntrinsicSize.Min height sets the row to the tallest child's minimum intrinsic height.
    // The fillMaxHeight columns then share that height, so Arrangement.Center centres the avatar
    // and the text against each other.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            UserAvatar(
                imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(avatarUrl)
                    .scale(Scale.FIT)
                    .crossfade(true)
                    .build(),
                userAvatarStyle = UserAvatarStyle.MEDIUM,
            )
        }
        // weight(1f) gives this column all the width the avatar and the button leave. A long name
        // therefore wraps here instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(weight = 1.0f)
                .padding(
                    horizontal = 16.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = userName,
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.headline1,
            )
            // The 4 dp spacer sits inside the check, so a missing date leaves no gap under the
            // name.
            if (memberSince != null) {
                VerticalSpacer(4.dp)
                // memberSince is passed as a format argument and inserted into the localized
                // string resource.
                Text(
                    text = stringResource(
                        id = R.string.real_estate_tenant_profile_registration_date,
                        memberSince,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = SparkTheme.typography.caption,
                )
            }
        }
        // A null isInFavorite means the toggle is not offered, so the row ends after the name
        // column.
        if (isInFavorite != null) {
            DisplayFavorite(
                isInFavorite = isInFavorite,
                toggleFavorite = toggleFavorite,
            )
        }
    }
}

@Composable
private fun DisplayFavorite(
    isInFavorite: Boolean,
    toggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Target colors are the theme main color when favorited and the dimmed content color
    // otherwise. A change of isInFavorite animates the color instead of switching it, and the
    // border and the icon share the animated value.
    val animatedFavoriteColor by animateColorAsState(
        targetValue = if (isInFavorite) {
            SparkTheme.colors.main
        } else {
            LocalContentColor.current.dim2
        },
        label = "animatedFavoriteColor",
    )
    // The new checked value that Surface passes is ignored; the lambda only calls toggleFavorite.
    // The displayed state changes only when the caller recomposes with a different isInFavorite.
    // The checkbox role lets accessibility services announce it as a checked or unchecked control.
    Surface(
        checked = isInFavorite,
        onCheckedChange = { toggleFavorite() },
        modifier = modifier.semantics { role = Role.Checkbox },
        shape = SparkTheme.shapes.full,
        color = Color.Transparent,
        contentColor = animatedFavoriteColor,
        border = BorderStroke(
            width = 1.dp,
            color = animatedFavoriteColor,
        ),
    ) {
        // The fixed 40 dp box sets the button's size and centres the icon within the circular
        // shape.
        Box(
            modifier = Modifier.size(size = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The filled or outline icon and its content description both follow isInFavorite, so
            // the spoken label matches the shown state.
            Icon(
                if (isInFavorite) SparkIcons.likeFill else SparkIcons.likeOutline,
                contentDescription =
                if (isInFavorite) {
                    stringResource(
                        id = R.string.real_estate_tenant_profile_user_in_favorite_content_description,
                    )
                } else {
                    stringResource(
                        id = R.string.real_estate_tenant_profile_user_not_in_favorite_content_description,
                    )
                },
            )
        }
    }
}

@Composable
private fun DisplayContactInformation(
    phoneNumber: String?,
    email: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each contact row is emitted independently, so only the present values appear, with 16 dp
        // between them when both do.
        if (phoneNumber != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    SparkIcons.phoneOutline,
                    contentDescription = stringResource(
                        id = R.string.real_estate_tenant_profile_user_phone_number_content_description,
                    ),
                    size = IconSize.Small,
                )
                Text(
                    text = phoneNumber,
                    style = SparkTheme.typography.body1.highlight,
                )
            }
        }
        // This row has the same layout as the phone row, with the mail icon and its own content
        // description.
        if (email != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    SparkIcons.mailOutline,
                    contentDescription = stringResource(
                        id = R.string.real_estate_tenant_profile_user_email_content_description,
                    ),
                    size = IconSize.Small,
                )
                Text(
                    text = email,
                    style = SparkTheme.typography.body1.highlight,
                )
            }
        }
    }
}
