/*
 * Compose pieces for a store profile. OnlineStoreScreen wraps OnlineStoreContent in a
 * ConstraintLayout and passes its arguments straight through. ShopInfoSection stacks
 * icon-and-caption rows built by StoreInfoRow, and RatingSummary shows stars with an optional
 * count in plural form. StoreInfoRow and RatingSummary draw nothing when given no label or rating,
 * and ShopInfoSection adds rows only for values that are present. Text colour and style come from
 * LocalColors and LocalTypography, so the composition must provide those locals.
 */
package tortenia.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import button.ButtonSize
import com.google.android.gms.internal.measurement.b
import components.AppText
import app.carousel.Dimens
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import icons.FollowersIcon
import icons.RegistrationDateIcon
import icons.SirenIcon
import model.BookingAttendeesModel
import rating.RatingStars
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import theme.LocalColors
import theme.LocalTypography
import theme.iconTint

@Composable
fun ColumnScope.StoreInfoRow(
    label: String?,
    androidHandler: BookingAttendeesModel,
    modifier: Modifier = Modifier,
) {
    // A null or whitespace-only label draws nothing, not even the top spacer, so callers can pass
    // optional strings such as siren directly.
    if (label == null || label.isBlank()) {
        return
    }

    // The 4dp gap sits above each row, which separates rows stacked in the enclosing Column.
    VerticalSpacer(4.dp)
    Row(verticalAlignment = Alignment.CenterVertically) {
        b(
            androidHandler,
            null,
            tint = iconTint(LocalColors.current.neutral),
            size = ButtonSize.Small,
        )
        HorizontalSpacer(8.dp)
        AppText(
            text = label,
            color = LocalColors.current.neutral,
            style = LocalTypography.current.caption,
        )
    }
}

@Composable
fun OnlineStoreScreen(
    state: TorteNiaTabsViewModel.OnlineStoreState?,
    isOwner: Boolean,
    userId: String,
    onImprintLinkClicked: () -> Unit,
    onMenuClick: () -> Unit,
    modifier: Modifier,
    handleFollowEvent: (AppEvent.Follow) -> Unit
) {
    // The content is composed inside the ConstraintLayout's scope, and the modifier applies to the
    // layout. No argument is changed on the way through.
    ConstraintLayout(modifier = modifier) {
        OnlineStoreContent(
            state = state,
            isOwner = isOwner,
            userId = userId,
            onImprintLinkClicked = onImprintLinkClicked,
            onMenuClick = onMenuClick,
            handleFollowEvent = handleFollowEvent,
        )
    }
}

@Composable
fun ShopInfoSection(
    amountOfFollowers: Int?,
    registeredAt: String?,
    replyTime: String?,
    replyRate: String?,
    siren: String?,
    isProTopSeller: Boolean,
    modifier: Modifier = Modifier,
) {
    Column {
        // Zero or null followers add no row. A count of 3 is used twice: once to pick the plural
        // form and once to fill its placeholder.
        if (amountOfFollowers != null && amountOfFollowers > 0) {
            StoreInfoRow(
                androidHandler = FollowersIcon,
                label = pluralStringResource(
                    MessengerR.plurals.followerCountValue,
                    amountOfFollowers,
                    amountOfFollowers,
                ),
            )
        }

        // The siren row appears only for sellers that are not pro top sellers. Even then,
        // StoreInfoRow drops it when siren is null or blank.
        if (!isProTopSeller) {
            StoreInfoRow(
                androidHandler = SirenIcon,
                label = siren,
            )
        }

        // Only null is checked here. The date string goes into the resource's placeholder as
        // given, with no formatting.
        if (registeredAt != null) {
            StoreInfoRow(
                androidHandler = RegistrationDateIcon,
                label = stringResource(
                    R.string.store_since_PH_date,
                    registeredAt,
                ),
            )
        }
    }
}

@Composable
fun RatingSummary(rating: Float?, count: Int?) {
    // Without a rating nothing is drawn, even when a count is present.
    if (rating == null) {
        return
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RatingStars(rating = rating)
        HorizontalSpacer(Dimens.spacingSmall)

        // A null count leaves just the stars and the spacer after them. A count of 1 picks the
        // singular plural form and also shows 1 in the text.
        if (count != null) {
            val countStr = pluralStringResource(
                MessengerR.plurals.ratingCountValue,
                count,
                count,
            )
            AppText(
                text = countStr,
                color = LocalColors.current.neutral,
                style = LocalTypography.current.caption,
            )
        }
    }
}
