/*
 * Draws a shop header with ConstraintLayout: a rounded cover across the top, an 84dp logo centred
 * on the cover's bottom edge, the name below it with a follow button aligned to the name's bottom,
 * and a column of optional shop details. The cover URL comes from the state's cover or, when there
 * is none, from a category-based string resource found by toCoverSource. The logo image reports
 * its load state through onState into imageEmptyOrFailed. Derived state then swaps in a tinted
 * placeholder when that value and a feature flag are both true.
 */
package fr.ixvator.features.tortenia.ui.header

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import com.fenlelia.legacybadges.ui.BadgeRowFlow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.rating.RatingNaked
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.BookmarkOutline

import fr.ixvator.config.entity.IdentityRemoteFeatureFlags
import fr.ixvator.config.entity.ProFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.libraries.compose.common.IconTextRow
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.followme.component.FollowButtonComponent
import fr.ixvator.libraries.followme.component.FollowButtonEvent
import fr.ixvator.libraries.followme.component.FollowSource
import fr.ixvator.libraries.followme.views.FollowButtonStyle
import fr.ixvator.usecases.getuserbadges.models.UserBadge

import kotlinx.collections.immutable.toImmutableList

/**
 * partUser decides whether the follow button is drawn, and userId is used as its profileId; the
 * badge, imprint and follow callbacks are passed straight to the child components.
 */
@Composable
fun TorteNiaHeader(
    onlineStoreState: TorteNiaTabsViewModel.OnlineStoreState,
    partUser: Boolean,
    userId: String,
    onBadgeClick: (UserBadge.FeedbackBadge) -> Unit,
    onImprintLinkClicked: () -> Unit,
    modifier: Modifier = Modifier,
    handleFollowEvent: (FollowButtonEvent) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        /**
         * This is the layout for the pro shop header this is a composable made to manage
         * the constraint between:
         * - the top cover
         * - the shop logo if it exists
         * - the follow shop button
         * - the shop logo placeholder if no logo found It follow these rules:
         * - the logo/placeholder is on the left side of the top cover
         * - the follow shop is on the right side, aligned with the bottom of the shop name
         * - the placeholder replaces the logo if the request failed or no logo was given
         */
        val (name, cover, logo, placeholder, followButton, infoColumn) = createRefs()

        // Starts true when there is no logo URL, so the placeholder can show on the first frame.
        // Because remember has no key, a later change of logoUrl does not reset it; after the
        // first composition only the logo's onState callback writes it.
        var imageEmptyOrFailed by remember { mutableStateOf(onlineStoreState.logoUrl == null) }

        // derivedStateOf re-evaluates when imageEmptyOrFailed changes. When the flag is off, the
        // result is false even for a failed logo, so the logo slot stays visible.
        val showPlaceHolderInsteadOfLogo by remember {
            derivedStateOf {
                imageEmptyOrFailed && ProFeatureFlags.TorteNiaNewEmptyLogoPlaceHolder.isEnabled()
            }
        }
        // With NoCover the category id is mapped to a string resource holding a URL; an unmapped
        // category gives null, and the Image then gets a null URL.
        val coverUrl =
            when (val coverState =
                onlineStoreState.coverState) {
                is TorteNiaTabsViewModel.CoverState.HasCover -> coverState.coverUrl
                is TorteNiaTabsViewModel.CoverState.NoCover -> coverState.categoryId.toCoverSource()
                    ?.let { stringResource(id = it) }
            }

        Image(
            url = coverUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp
                    )
                )
                .background(SparkTheme.colors.supportContainer)
                .constrainAs(cover) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    // Height follows width at 1 to 0.22, so a 360dp-wide header gets a cover about
                    // 79dp tall.
                    height = Dimension.ratio("1:0.22")
                },
            contentScale = ContentScale.FillWidth
        )

        // Only composed when needed. It uses the same size, border and constraints as the logo so
        // it sits exactly where the logo would be.
        if (showPlaceHolderInsteadOfLogo) {
            com.fenlelia.spark.components.image.Image(
                resId = R.drawable.pro_shop_no_logo,
                contentDescription = null,
                modifier = Modifier
                    .size(84.dp)
                    .background(SparkTheme.colors.background)
                    .border(
                        width = 4.dp,
                        color = SparkTheme.colors.background,
                        shape = SparkTheme.shapes.small
                    )
                    .clip(SparkTheme.shapes.small)
                    .constrainAs(placeholder) {
                        // Linking both top and bottom to the cover's bottom centres the 84dp box
                        // on that edge: 42dp overlaps the cover and 42dp hangs below it.
                        top.linkTo(cover.bottom)
                        bottom.linkTo(cover.bottom)
                        start.linkTo(parent.start, margin = SpaceSize.large)
                        width = Dimension.fillToConstraints
                    },
                colorFilter = ColorFilter.tint(SparkTheme.colors.neutral),
            )
        }

        // The logo is always composed, even while the placeholder shows. This keeps onState
        // reporting and keeps a measured slot for the name, which hangs off logo.bottom.
        Image(
            url = onlineStoreState.logoUrl,
            contentDescription = null,
            modifier = Modifier
                .size(84.dp)
                .background(SparkTheme.colors.background)
                .border(
                    width = 4.dp,
                    color = SparkTheme.colors.background,
                    shape = SparkTheme.shapes.small
                )
                .clip(SparkTheme.shapes.small)
                .constrainAs(logo) {
                    // Invisible rather than Gone keeps the logo's size in layout, so the name does
                    // not move up when the placeholder takes over.
                    visibility = if (showPlaceHolderInsteadOfLogo) {
                        Visibility.Invisible
                    } else {
                        Visibility.Visible
                    }
                    top.linkTo(cover.bottom)
                    bottom.linkTo(cover.bottom)
                    start.linkTo(parent.start, margin = SpaceSize.large)
                    width = Dimension.fillToConstraints
                },
            onState = { state ->

                imageEmptyOrFailed = when (state) {
                    is com.fenlelia.spark.components.image.State.Empty -> {
                        // Empty only counts as failed when no URL was given, which matches the
                        // initial value.
                        onlineStoreState.logoUrl == null
                    }

                    is com.fenlelia.spark.components.image.State.Error -> {
                        // Any load error marks the logo as failed. For example, with a URL and a
                        // failed request, Loading sets false and then Error sets true, so the
                        // placeholder appears if the flag is on.
                        true
                    }

                    // While a request is in flight the placeholder is hidden and the logo slot is
                    // shown.
                    com.fenlelia.spark.components.image.State.Loading -> {
                        false
                    }

                    is com.fenlelia.spark.components.image.State.Success -> {
                        // A successful load clears the failure whenever a URL exists.
                        onlineStoreState.logoUrl == null
                    }
                }
            }
        )

        // The name starts below the logo and ends at the follow button's start. With
        // fillToConstraints, a long name wraps instead of running under the button.
        Text(
            text = onlineStoreState.name,
            modifier = Modifier
                .constrainAs(name) {
                    top.linkTo(logo.bottom)
                    start.linkTo(parent.start, margin = SpaceSize.large)
                    end.linkTo(followButton.start)
                    width = Dimension.fillToConstraints
                },
            style = SparkTheme.typography.headline2
        )

        // The details column sits a large margin below the name, and its items are spaced by the
        // same amount. Each item below is drawn only when its data is present.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(infoColumn) {
                    top.linkTo(name.bottom, margin = SpaceSize.large)
                    start.linkTo(parent.start, margin = SpaceSize.large)
                }
        ) {
            onlineStoreState.ratingValue?.let {
                // The rating value is converted to Float for the rating widget.
                RatingNaked(rating = it.toFloat(), modifier = Modifier.padding(top = SpaceSize.medium))
            }
            // The count is passed twice: the first Int picks the quantity form of the plural, and
            // the second fills the number into the text.
            onlineStoreState.amountOfFollowers?.toInt()?.let {
                Text(
                    text = pluralStringResource(
                        R.plurals.pro_shop_followers_count,
                        it,
                        it
                    ),
                    modifier = Modifier
                )
            }
            // The registration value is inserted as the format argument of the active-since label.
            onlineStoreState.registeredAt?.let {
                IconTextRow(
                    text = stringResource(R.string.pro_shop_active_since_label, it),
                    icon = SparkIcons.BookmarkOutline,
                    modifier = Modifier,
                    tint = SparkTheme.colors.neutral
                )
            }

            if (onlineStoreState.hasImprint) {
                // The same localized string is used as both the link's visible text and its url;
                // the click itself is handed to onImprintLinkClicked.
                val imprintString = stringResource(R.string.pro_shop_active_imprint_text)
                TextLink(
                    text = AnnotatedString(imprintString),
                    url = imprintString,
                    color = SparkTheme.colors.support,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    onClick = onImprintLinkClicked
                )
            }

            // Badges need both a non-empty list and the remote flag; toImmutableList turns the
            // list into the immutable collection BadgeRowFlow accepts.
            if (onlineStoreState.feedbackBadges.isNotEmpty() &&
                IdentityRemoteFeatureFlags.ShowLegacyBadgesOnTorteNia.isEnabled()
            ) {
                BadgeRowFlow(
                    modifier = Modifier,
                    badges = onlineStoreState.feedbackBadges.toImmutableList(),
                    onBadgeClick = onBadgeClick
                )
            }
        }

        // The box's bottom is aligned with the name's bottom and its end with the parent's end.
        // Because the name's end is linked to this box, the two constrain each other horizontally.
        // When partUser is false the box is empty, so the name can stretch almost to the right
        // edge.
        Box(
            modifier = Modifier
                .constrainAs(followButton) {
                    bottom.linkTo(name.bottom)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The style pair gives FollowButtonComponent two styles, Filled.Colored first and
            // Outlined.Uncolored second. Its padding keeps a medium gap from the name and a large
            // gap from the screen edge.
            if (partUser) {
                FollowButtonComponent(
                    profileId = userId,
                    source = FollowSource.PROFILE,
                    showIcon = true,
                    modifier = Modifier.padding(
                        start = SpaceSize.medium,
                        end = SpaceSize.large
                    ),
                    style = FollowButtonStyle.Filled.Colored to FollowButtonStyle.Outlined.Uncolored,
                    handleFollowEvent = handleFollowEvent
                )
            }
        }
    }
}

/**
 * Maps a category id string to the string resource of its default cover URL, or to null when no
 * category group contains it.
 */
@StringRes
fun String.toCoverSource(): Int? {
    // Groups are tested in order and the first match wins. All is tested last, so an id that is in
    // All and also in an earlier group gets the earlier group's cover.
    return when {
        CategoryId.FashionAndBeauty.contains(this) -> R.string.pro_shop_fashion_default_cover_url
        CategoryId.HouseAndGarden.contains(this) -> R.string.pro_shop_home_default_cover_url
        CategoryId.HolidayRentals.contains(this) -> R.string.pro_shop_holidays_default_cover_url
        CategoryId.Jobs.contains(this) -> R.string.pro_shop_job_default_cover_url
        CategoryId.Electronics.contains(this) -> R.string.pro_shop_multimedia_default_cover_url
        CategoryId.RealEstate.contains(this) -> R.string.pro_shop_realestate_default_cover_url
        CategoryId.Services.contains(this) -> R.string.pro_shop_services_default_cover_url
        CategoryId.Leisure.contains(this) -> R.string.pro_shop_recreation_default_cover_url
        CategoryId.BusinessAndProfessionalEquipments.contains(this) -> R.string.pro_shop_professional_material_default_cover_url
        CategoryId.Vehicles.contains(this) -> R.string.pro_shop_vehicle_default_cover_url
        // All is the last group checked; only ids outside every group, All included, fall through
        // to null.
        CategoryId.All.contains(this) -> R.string.pro_shop_unknown_default_cover_url
        else -> null
    }
}
