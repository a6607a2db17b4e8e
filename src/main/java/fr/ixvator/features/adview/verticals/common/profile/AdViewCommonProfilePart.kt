/*
 * Builds the seller profile block of an ad view in Jetpack Compose. AdViewCommonProfilePartScreen
 * works out the inputs that need remote config or the ads model, such as the online flag, the ads
 * list, whether to show "see more" and the total count, then hands everything to
 * AdViewCommonProfilePart. That composable stacks the avatar and follow button, the name and a
 * series of optional rows, each gated by its own condition and preceded by a spacer, and ends with
 * the bundle info and ads section. The whole column reports taps through onShopInfoClick, while
 * getProfileBadgeOpts picks at most one profile badge by a fixed priority. The small composables
 * at the end draw single rows and carry test tags for UI tests.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.legacybadges.ui.BadgeRowFlow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.calendarValidFill
import com.fenlelia.spark.icons.clockOutline
import com.fenlelia.spark.icons.profileOutline
import com.fenlelia.spark.icons.verifiedFill
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty

import fr.ixvator.config.entity.IdentityRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TrustRemoteConfigs
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.adviewshared.verticals.bdc.AdViewProfileAdsUIModel
import fr.ixvator.libraries.compose.common.IconTextRow
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.usecases.getuserbadges.models.UserBadge

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Passed as minimumAdsListSize to getAdsAndShowSeeMore, which derives both the ads list and the
 * "see more" flag from it.
 */
const val MINIMUM_ADS_LIST_SIZE = 1

/**
 * Lowest total at which the ads counter row appears: a totalAdsCount of 1 hides it, and 2 or more
 * shows it.
 */
@VisibleForTesting
const val MINIMUM_ADS_COUNTER = 2

/**
 * Stateless entry point: it reads RemoteConfig and the ads model once per composition and passes
 * plain values down, so AdViewCommonProfilePart can be driven directly with fixed inputs.
 */
@Composable
fun AdViewCommonProfilePartScreen(
    followButtonComposable: @Composable () -> Unit,
    holidaysHostUiModel: AdViewProfileHolidaysHostUiModel,
    profileSummary: PrivateProfileInfo,
    eligibilityUiState: BundleEligibilityUiState,
    adsUiModel: AdViewProfileAdsUIModel?,
    onShopInfoClick: () -> Unit,
    onRatingClick: () -> Unit,
    onProfileBadgeClick: () -> Unit,
    onFeedbackBadgeClick: (UserBadge.FeedbackBadge) -> Unit,
    onCreateBundle: () -> Unit,
    onSeeMoreClick: () -> Unit,
    onListItemClick: (ListingUIModel, Int) -> Unit,
    onListItemBookmarkClick: (ListingUIModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both conditions must hold, so a null isOnline counts as offline, and a disabled presence
    // flag hides the online state even for a user who is online.
    val isProfileOnline = RemoteConfig.repository[TrustRemoteConfigs.ShowUserPresenceStatus] && profileSummary.isOnline == true
    // The pair is split into the list to render and the "see more" flag, both computed from the
    // same model so they stay consistent.
    val (ads, showSeeMore) = getAdsAndShowSeeMore(
        model = adsUiModel,
        minimumAdsListSize = MINIMUM_ADS_LIST_SIZE,
    )
    // Null when there is no ads model, which later hides the counter row.
    val adsCounter = adsUiModel?.totalAdsCount

    AdViewCommonProfilePart(
        profileSummary,
        ads,
        isProfileOnline,
        showSeeMore,
        followButtonComposable,
        holidaysHostUiModel,
        eligibilityUiState,
        adsCounter,
        onShopInfoClick,
        onRatingClick,
        onProfileBadgeClick,
        onFeedbackBadgeClick,
        onCreateBundle,
        onSeeMoreClick,
        onListItemClick,
        onListItemBookmarkClick,
        modifier
    )
}

/**
 * Renders rows in a fixed top-to-bottom order. Each optional row checks its own condition, so a
 * profile with no optional data shows only the divider, the avatar row, the name and the trailing
 * bundle or ads content.
 */
@Composable
fun AdViewCommonProfilePart(
    profileSummary: PrivateProfileInfo,
    ads: ImmutableList<ListingUIModel>?,
    isProfileOnline: Boolean,
    showSeeMore: Boolean,
    followButtonComposable: @Composable () -> Unit,
    holidaysHostUiModel: AdViewProfileHolidaysHostUiModel,
    eligibilityUiState: BundleEligibilityUiState,
    adsCounter: Int?,
    onShopInfoClick: () -> Unit,
    onRatingClick: () -> Unit,
    onProfileBadgeClick: () -> Unit,
    onFeedbackBadgeClick: (UserBadge.FeedbackBadge) -> Unit,
    onCreateBundle: () -> Unit,
    onSeeMoreClick: () -> Unit,
    onListItemClick: (ListingUIModel, Int) -> Unit,
    onListItemBookmarkClick: (ListingUIModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // A missing name becomes an empty string, which is used both for the name row and as the
    // argument to the ads section title.
    val profileName = profileSummary.name ?: ""
    val isPartHost = holidaysHostUiModel is AdViewProfileHolidaysHostUiModel.PartHost
    // Only a PartHost carries an acceptance rate; any other host model leaves this null, which
    // skips the acceptance rate row.
    val acceptanceRate = (holidaysHostUiModel as? AdViewProfileHolidaysHostUiModel.PartHost)?.acceptanceRatePercent
    val ratingStars = profileSummary.ratingStars
    val ratingCount = profileSummary.ratingCount
    val replyTime = profileSummary.replyTime
    // A tap anywhere on the column goes to onShopInfoClick.
    Column(
        modifier = modifier.clickableNoRipple(
            onClick = onShopInfoClick
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Logo(
                isOnline = isProfileOnline,
                image = profileSummary.profilePictureUrl,
            )
            followButtonComposable()
        }

        VerticalSpacer(16.dp)
        Name(profileName)

        if (adsCounter != null && adsCounter >= MINIMUM_ADS_COUNTER) {
            VerticalSpacer(8.dp)
            AdsCounter(adsCounter)
        }

        // Ratings are shown only when there is at least one review, so a ratingCount of 0 hides
        // the row even if ratingStars is set.
        if (ratingStars != null && ratingCount != null && ratingCount >= 1) {
            VerticalSpacer(8.dp)
            Rating(AdViewProStore.Rating(ratingStars, ratingCount), onRatingClick)
        }

        // Returns the badge text and an optional click handler; a null text means no badge row.
        val (badge, onBadgeClick) = getProfileBadgeOpts(
            holidaysHostUiModel = holidaysHostUiModel,
            profileSummary = profileSummary,
            onProfileBadgeClick = onProfileBadgeClick
        )
        if (badge != null) {
            VerticalSpacer(8.dp)
            ProfileBadge(
                text = badge,
                onClick = onBadgeClick
            )
        }

        // Needs both legacy badges on the profile and the remote feature flag; this block adds 8dp
        // of trailing space on top of the shared spacer below.
        if (
            profileSummary.feedbackBadges.isNotEmpty() &&
            IdentityRemoteFeatureFlags.ShowLegacyBadgesAdView.isEnabled
        ) {
            VerticalSpacer(16.dp)
            BadgeRowFlow(
                userBadges = profileSummary.feedbackBadges.toImmutableList(),
                onFeedbackBadgeClick = onFeedbackBadgeClick,
            )
            VerticalSpacer(8.dp)
        }

        // Always added, so the first following row gets 16dp in total above it.
        VerticalSpacer(8.dp)
        acceptanceRate?.let {
            VerticalSpacer(8.dp)
            AcceptanceRate(
                text = stringResource(R.string.adview_holidays_acceptance_rate, it.toString())
            )
        }

        if (isPartHost) {
            VerticalSpacer(8.dp)
            PartHost()
        }

        profileSummary.registeredDate?.let { registeredDate ->
            VerticalSpacer(8.dp)
            RegisteredDate(
                text = stringResource(
                    R.string.adview_profile_part_member_since,
                    registeredDate
                )
            )
        }

        // Reply time is left out while the user is shown as online.
        if (replyTime.isNotNullOrEmpty() && !isProfileOnline) {
            VerticalSpacer(8.dp)
            ReplyTime(
                text = replyTime
            )
        }

        // Defined once so the same bundle block can go either directly in the column or as the
        // first block inside the ads section, depending on whether ads exist.
        val bundledContent = @Composable {
            if (eligibilityUiState.isEligible) {
                VerticalSpacer(16.dp)
                ProfileBundleInfo(
                    uiState = eligibilityUiState,
                    onCreateBundle = onCreateBundle,
                    modifier = Modifier.noClick().fillMaxWidth()
                )
            }
        }

        // With no ads list, there is no ads section, and only the bundle block, if the user is
        // eligible, follows the profile rows.
        if (ads == null) {
            bundledContent()
        } else {
            AdsSection(
                title = stringResource(R.string.adview_profile_part_ads_title, profileName),
                ads = ads,
                showSeeMore = showSeeMore,
                onSeeMoreClick = onSeeMoreClick,
                onListItemClick = onListItemClick,
                onListItemBookmarkClick = onListItemBookmarkClick,
                firstContentBlock = {
                    bundledContent()
                }
            )
        }
    }
}

/**
 * Attaches a click handler that does nothing, used on the bundle info inside the clickable profile
 * column.
 */
fun Modifier.noClick() = clickableNoRipple(
    onClick = {
        doNothing()
    }
)

/**
 * Checks the cases in priority order and returns the first match: advisable PartHost, then
 * recommended, then verified. For example, a user who is both recommended and verified gets the
 * recommended text along with onProfileBadgeClick. Only the recommended badge comes with a click
 * handler; the others pair their text with null.
 */
@Composable
fun getProfileBadgeOpts(
    holidaysHostUiModel: AdViewProfileHolidaysHostUiModel,
    profileSummary: PrivateProfileInfo,
    onProfileBadgeClick: () -> Unit
): Pair<String?, (() -> Unit)?> {
    return when {
        ((holidaysHostUiModel as? AdViewProfileHolidaysHostUiModel.PartHost)?.isAdvisableHost() == true) -> {
            Pair(
                stringResource(R.string.adview_profile_holidays_badge_advisable_host),
                null
            )
        }

        profileSummary.isRecommendedUser() -> {
            Pair(
                stringResource(R.string.adview_profile_badge_user_recommended),
                onProfileBadgeClick
            )
        }

        profileSummary.isVerifiedUser() -> {
            Pair(
                stringResource(R.string.adview_profile_badge_user_verified),
                null
            )
        }

        else -> {
            Pair(null, null)
        }
    }
}

@VisibleForTesting
const val PROFILE_BADGE = "profile_badge_tag"
/**
 * Every badge case uses the same tinted tag and verified icon, so only the text and the click
 * handler tell them apart.
 */
@Composable
fun ProfileBadge(text: String, onClick: (() -> Unit)? = null) {
    TagTinted(
        text = text,
        modifier = Modifier
            .testTag(PROFILE_BADGE)
            .clickableNoRipple(onClick = onClick),
        intent = TagIntent.Main,
        leadingIcon = SparkIcons.verifiedFill
    )
}

@Composable
fun Logo(
    isOnline: Boolean,
    image: Any? = null
) {
    // Falls back to a bundled placeholder drawable when there is no picture URL; the presence
    // indicator is shown only when the user is online.
    UserAvatar(
        modifier = Modifier.testTag("logo_tag"),
        style = UserAvatarStyle.LARGE,
        image = image ?: fr.ixvator.common.android.R.drawable.commonandroid_ic_avatar_part,
        showPresence = isOnline,
        isOnline = isOnline
    )
}

@VisibleForTesting
const val ADS_COUNTER = "ads_counter_tag"
@Composable
fun AdsCounter(counter: Int = 0) {
    // The count fills the string resource's format argument and is cut to one ellipsized line.
    Text(
        text = stringResource(R.string.adview_profile_ads_counter, counter),
        modifier = Modifier
            .testTag(ADS_COUNTER)
            .fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.body2
    )
}

@VisibleForTesting
const val ACCEPTANCE_RATE = "acceptance_rate_tag"
@Composable
fun AcceptanceRate(text: String) {
    // Same icon-and-text row as the other detail rows, with the onBackground tint; only the icon,
    // text and test tag differ.
    IconTextRow(
        text = text,
        painter = SparkIcons.calendarValidFill,
        tint = SparkTheme.colors.onBackground,
        testTag = ACCEPTANCE_RATE
    )
}

@VisibleForTesting
const val PART_HOST = "part_host_tag"
@Composable
fun PartHost() {
    // Text comes entirely from a string resource, so the row takes no arguments and is shown only
    // when the caller's PartHost check passes.
    IconTextRow(
        text = stringResource(R.string.adview_profile_holidays_part_host),
        painter = SparkIcons.profileOutline,
        tint = SparkTheme.colors.onBackground,
        testTag = PART_HOST
    )
}

@VisibleForTesting
const val REGISTERED_DATE = "registered_date_tag"
@Composable
fun RegisteredDate(text: String) {
    IconTextRow(
        text = text,
        painter = SparkIcons.profileOutline,
        tint = SparkTheme.colors.onBackground,
        testTag = REGISTERED_DATE
    )
}

@VisibleForTesting
const val PROFILE_PARTY_REPLY_TIME = "profile_party_reply_time_tag"
@Composable
fun ReplyTime(text: String) {
    IconTextRow(
        text = text,
        painter = SparkIcons.clockOutline,
        tint = SparkTheme.colors.onBackground,
        testTag = PROFILE_PARTY_REPLY_TIME
    )
}
