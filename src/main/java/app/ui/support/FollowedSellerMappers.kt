/*
 * Holds two small composables for seller screens and maps both FollowedSeller and Follower into
 * the same FollowedSellerUiModel. Both mappers apply identical rules. Pro accounts show the store
 * logo and, when it is set, the store name. Other accounts show the profile picture and personal
 * name. The rating is scaled to five and rounded to one decimal, and the follow flags are fixed.
 */
package app.ui.support

import app.model.AccountType
import app.model.FollowedSeller
import app.model.Follower
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import java.math.RoundingMode

@Composable
internal fun SellerText(
    text: String,
    modifier: Modifier,
    style: TextStyle = Theme.typography.body.highlight,
) {
    // Text is clipped to one line with an ellipsis, so long names never wrap.
    Text(
        text = text,
        modifier = modifier,
        color = Theme.colors.neutral,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}

@Composable
internal fun TechnicalErrorContent(
    @StringRes textRes: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The test tag lets UI tests locate this error block.
    Column(
        modifier = modifier
            .padding(16.dp)
            .testTag("technical_error_composable_tag"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(32.dp)
        // A null content description marks the image as decorative for accessibility.
        ResourceImage(
            drawableRes = R.drawable.ic_error_technical,
            contentDescription = null,
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(id = textRes),
            textAlign = TextAlign.Center,
            style = Theme.typography.body.highlight,
        )
        VerticalSpacer(16.dp)
        ColoredTextButton(
            onClick = onClick,
            text = stringResource(R.string.follow_unfollow_sellers_retry),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The rating is multiplied by 5, turned into decimal text and rounded HALF_UP to one place. For
 * example, 0.75 gives 3.75, which becomes 3.8. Rounding the printed text means the rounding works
 * on the shortest decimal form rather than on the binary fraction. isFollowed is always true and
 * isFollowingLoading is always false.
 */
internal fun FollowedSeller.toFollowedSellerUiModel(): FollowedSellerUiModel =
    FollowedSellerUiModel(
        sellerId = this.userId,
        avatarUri = if (accountType == AccountType.PRO) {
            // Pro accounts use the store logo as it is, with no fallback to the profile picture.
            this.storeLogo
        } else {
            // A missing profile picture becomes an empty string.
            this.profilePictureUrl.orEmpty()
        },
        username = if (accountType == AccountType.PRO && !storeName.isNullOrBlank()) {
            // This branch is reached only when the store name is non-null and not blank.
            this.storeName.toString()
        } else {
            this.name
        },
        adsCount = this.totalAds,
        ratingValue = (5 * this.rating).toString().toBigDecimal()
            .setScale(1, RoundingMode.HALF_UP).toFloat(),
        isPro = this.accountType == AccountType.PRO,
        isFollowed = true,
        isFollowingLoading = false,
        isDefaultProfilePicture = this.isDefaultProfilePicture,
    )

/**
 * Uses the same mapping as for FollowedSeller, field for field, including isFollowed set to true.
 */
internal fun Follower.toFollowedSellerUiModel(): FollowedSellerUiModel =
    FollowedSellerUiModel(
        sellerId = this.userId,
        avatarUri = if (accountType == AccountType.PRO) {
            this.storeLogo
        } else {
            this.profilePictureUrl.orEmpty()
        },
        username = if (accountType == AccountType.PRO && !storeName.isNullOrBlank()) {
            this.storeName.toString()
        } else {
            this.name
        },
        adsCount = this.totalAds,
        ratingValue = (5 * this.rating).toString().toBigDecimal()
            .setScale(1, RoundingMode.HALF_UP).toFloat(),
        isPro = this.accountType == AccountType.PRO,
        isFollowed = true,
        isFollowingLoading = false,
        isDefaultProfilePicture = this.isDefaultProfilePicture,
    )
