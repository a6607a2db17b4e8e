package fr.ixvator.features.adview.verticals.common.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import avatar.AvatarSize
import badge.ProfileBadge
import app.badge.RecommendedHostBadge
import app.badge.RecommendedUserBadge
import app.badge.ResponsivenessBadge
import app.badge.VerifiedLandLordBadge
import app.badge.VerifiedPhoneNumberBadge
import app.badge.VerifiedUserBadge
import badgeui.UserBadges
import blocktitle.BlockTitle
import button.ButtonIntent
import button.ContainedButton
import button.OutlinedButton
import clickaction.actionClickable
import designsystem.Avatar
import designsystem.SectionDivider
import adview.dispatch.ActionDispatcher
import app.featureflags.EnablePresencePrivateUsers
import app.featureflags.FeatureSetting
import icon.DrawableIcon
import icons.aboutIcon
import icons.hostIcon
import icons.memberSinceIcon
import icons.replyTimeIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import profileads.ProfileAdsState
import profileinfo.ProfileInfoRow
import app.ui.content.BundleEligibilityUiState
import app.ui.content.PartHost
import app.ui.content.ProfileComponents
import spacer.VerticalSpacer
import theme.LocalColors

/**
 * Composable to display the summary of the profile
 *
 * @param headerEndSlot Content shown at the end of the header row, next to the avatar.
 * @param bottomSlot Content shown below the support button.
 * @param profileState [ProfileComponents] see definition.
 * @param profileSummary User information to display. Please see [PrivateProfileInfo].
 * @param eligibilityUiState Eligibility information for the bundle contact block.
 * @param profileAds Ads of the profile.
 * @param isSupportButtonHighlighted Whether the support button uses the support intent.
 * @param blockTitle The title of the block to display.
 * @param onBlockHeaderClick Callback to trigger when the header is clicked.
 * @param onBadgeClick Callback invoked when a badge is clicked.
 * @param onRatingClick Callback invoked when the rating is clicked.
 * @param onSupportClick Callback invoked when the support button is clicked, no button without it.
 * @param onEligibilityClick Callback invoked from the bundle eligibility content.
 * @param onSeeAllAdsClick Callback invoked when all the ads of the profile are requested.
 * @param onListItemClick Callback invoked when the ad item is clicked.
 * @param onListItemBookmarkClick Callback invoked when the bookmark button is clicked.
 * @param modifier Compose modifier to apply to the root container.
 */
@Composable
fun ProfileSummaryBlockWithState(
    headerEndSlot: @Composable () -> Unit,
    bottomSlot: @Composable () -> Unit,
    profileState: ProfileComponents,
    profileSummary: PrivateProfileInfo,
    eligibilityUiState: BundleEligibilityUiState,
    profileAds: ProfileAdsState,
    isSupportButtonHighlighted: Boolean,
    blockTitle: String,
    onBlockHeaderClick: ActionDispatcher?,
    onBadgeClick: (ProfileBadge) -> Unit,
    onRatingClick: () -> Unit,
    onSupportClick: (() -> Unit)?,
    onEligibilityClick: ActionDispatcher,
    onSeeAllAdsClick: ActionDispatcher,
    onListItemClick: (ProfileAdItem, Int) -> Unit,
    onListItemBookmarkClick: (ProfileAdItem, Int) -> Unit,
    modifier: Modifier
) {
    // Presence is shown only when the feature flag is on and isHomiUser is exactly true; a null
    // isHomiUser counts as offline.
    val isOnline = FeatureSetting.provider.get(EnablePresencePrivateUsers) &&
        profileSummary.isHomiUser == true
    // Keyed on profileAds, so a new state object rebuilds the pair; the ads list and hasMoreAds
    // are always read together from the same state.
    val adsContent = remember(profileAds) {
        derivedStateOf { profileAds.ads to profileAds.hasMoreAds }
    }
    // A null ads list is passed on unchanged and makes the block show only the eligibility
    // content.
    val (ads, hasMoreAds) = adsContent.value

    ProfileSummaryBlock(
        profileSummary = profileSummary,
        ads = ads,
        isOnline = isOnline,
        hasMoreAds = hasMoreAds,
        blockTitle = blockTitle,
        headerEndSlot = headerEndSlot,
        bottomSlot = bottomSlot,
        profileState = profileState,
        eligibilityUiState = eligibilityUiState,
        isSupportButtonHighlighted = isSupportButtonHighlighted,
        onBlockHeaderClick = onBlockHeaderClick,
        onBadgeClick = onBadgeClick,
        onRatingClick = onRatingClick,
        onSupportClick = onSupportClick,
        onEligibilityClick = onEligibilityClick,
        onSeeAllAdsClick = onSeeAllAdsClick,
        onListItemClick = onListItemClick,
        onListItemBookmarkClick = onListItemBookmarkClick,
        modifier = modifier
    )
}

@Composable
fun ProfileSummaryBlock(
    profileSummary: PrivateProfileInfo,
    // Ads of the profile, the eligibility content is shown alone without them
    ads: ImmutableList<ProfileAdItem>?,
    // Whether the presence of the user is shown; hides the about and reply time lines
    isOnline: Boolean,
    hasMoreAds: Boolean,
    blockTitle: String,
    // Content at the end of the header row.
    headerEndSlot: @Composable () -> Unit,
    // Content below the support button.
    bottomSlot: @Composable () -> Unit,
    profileState: ProfileComponents,
    eligibilityUiState: BundleEligibilityUiState,
    // Whether the support button uses the support intent.
    isSupportButtonHighlighted: Boolean,
    // Callback invoked when the header is clicked.
    onBlockHeaderClick: ActionDispatcher?,
    // Callback invoked when a Badge is clicked.
    onBadgeClick: (ProfileBadge) -> Unit,
    // Callback invoked when the Rating is clicked.
    onRatingClick: () -> Unit,
    // Callback invoked when the Support button is clicked.
    onSupportClick: (() -> Unit)?,
    // Callback invoked from the bundle eligibility content.
    onEligibilityClick: ActionDispatcher,
    // Callback invoked when all the ads are requested.
    onSeeAllAdsClick: ActionDispatcher,
    // Callback invoked when the Ad item is clicked.
    onListItemClick: (ProfileAdItem, Int) -> Unit,
    // Callback invoked when the bookmark ad button is clicked.
    onListItemBookmarkClick: (ProfileAdItem, Int) -> Unit,
    modifier: Modifier
) {
    val about = profileSummary.about
    val name = profileSummary.name ?: ""
    Column(modifier = modifier) {
        SectionDivider()
        BlockTitle(
            text = blockTitle,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
        )
        Column(modifier = Modifier.actionClickable(onBlockHeaderClick, null)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Avatar(
                    modifier = Modifier.testTag("logo_tag"),
                    size = AvatarSize.LARGE,
                    imageUrl = profileSummary.avatarUrl,
                    showBorder = false,
                    isOnline = isOnline
                )
                headerEndSlot()
            }
            VerticalSpacer(16.dp)
            ProfileName(name)
            val rating = profileSummary.rating
            val reviewCount = profileSummary.reviewCount
            // Rating shows only when both values are present and there is at least one review, so
            // a zero review count hides a stale or default rating.
            if (rating != null && reviewCount != null && reviewCount >= 1) {
                VerticalSpacer(4.dp)
                // Rating takes the review count first and the rating second, widened to Double.
                ProfileRating(AdViewProStore.Rating(reviewCount, rating.toDouble()), onRatingClick)
            }
            // This 8dp gap is always added; when the member-since line shows it gets a further
            // 8dp, for 16dp in all above it.
            VerticalSpacer(8.dp)
            val registrationDate = profileSummary.registrationDate
            if (registrationDate != null) {
                VerticalSpacer(8.dp)
                MemberSince(stringResource(2132083957, registrationDate))
            }
            // While the user shows as online the about text is hidden; blank text counts as
            // absent.
            if (!isOnline && !about.isNullOrBlank()) {
                VerticalSpacer(8.dp)
                ProfileAbout(about)
            }
            // Acceptance rate exists only on PartHost; any other profile state yields null and
            // skips the line.
            val acceptanceRate = (profileState as? PartHost)?.acceptanceRate
            if (acceptanceRate != null) {
                VerticalSpacer(8.dp)
                AcceptanceRate(stringResource(2132083849, acceptanceRate.toString()))
            }
            // The host label follows PartHost alone, so it still shows when acceptanceRate is
            // null.
            if (profileState is PartHost) {
                VerticalSpacer(8.dp)
                PartHostLabel()
            }
            val replyTime = profileSummary.replyTime
            // Like the about text, reply time is hidden while the user shows as online.
            if (!replyTime.isNullOrEmpty() && !isOnline) {
                VerticalSpacer(8.dp)
                ReplyTime(replyTime)
            }
        }
        // Only a PartHost can be a recommended host; a null flag counts as false.
        val isRecommendedHost = (profileState as? PartHost)?.isRecommendedHost == true
        // These flags must match the ones ProfileBadges turns into badges, or the 24dp gap could
        // show above an empty row.
        val hasBadges = profileSummary.isRecommended ||
            profileSummary.isVerifiedUser ||
            profileSummary.isVerifiedLandlord ||
            profileSummary.isPhoneNumberVerified ||
            profileSummary.responsiveness != null
        // A recommended host gets the badge row even when none of the profile flags are set.
        if (hasBadges || isRecommendedHost) {
            VerticalSpacer(24.dp)
            ProfileBadges(isRecommendedHost, profileSummary, onBadgeClick)
        }
        // With no support callback there is no button and no spacing above it.
        if (onSupportClick != null) {
            VerticalSpacer(24.dp)
            if (isSupportButtonHighlighted) {
                ContainedButton(
                    onClick = onSupportClick,
                    text = stringResource(2132083948),
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Support
                )
            } else {
                OutlinedButton(
                    onClick = onSupportClick,
                    text = stringResource(2132083948),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        bottomSlot()

        // Local so that both branches below render the same eligibility block with the same state
        // and callback.
        @Composable
        fun EligibilityContent() {
            BundleEligibilityBlock(eligibilityUiState, onEligibilityClick)
        }

        // Without ads, the eligibility content stands alone; with ads, it is drawn as the ads
        // block footer, so it shows exactly once either way.
        if (ads == null) {
            EligibilityContent()
        } else {
            ProfileAdsBlock(
                title = stringResource(2132083956, name),
                ads = ads,
                hasMoreAds = hasMoreAds,
                onSeeAllClick = onSeeAllAdsClick,
                onListItemClick = onListItemClick,
                onListItemBookmarkClick = onListItemBookmarkClick,
                footer = { EligibilityContent() }
            )
        }
    }
}

@Composable
fun ProfileBadges(
    isRecommendedHost: Boolean,
    profileInfo: PrivateProfileInfo,
    onBadgeClick: (ProfileBadge) -> Unit,
    modifier: Modifier = Modifier
) {
    // Order here sets display order: recommendation, responsiveness, verification, phone.
    val badges = buildList {
        // The host badge takes precedence, so a recommended host never also gets the user
        // recommendation badge.
        if (isRecommendedHost) {
            add(RecommendedHostBadge)
        } else if (profileInfo.isRecommended) {
            add(RecommendedUserBadge(profileInfo.recommendation))
        }
        val responsiveness = profileInfo.responsiveness
        if (responsiveness != null) {
            // The false argument is passed the same way for every responsiveness value.
            add(ResponsivenessBadge(responsiveness, false))
        }
        // Landlord verification replaces plain user verification; at most one of the two badges is
        // added.
        if (profileInfo.isVerifiedLandlord) {
            add(VerifiedLandLordBadge)
        } else if (profileInfo.isVerifiedUser) {
            add(VerifiedUserBadge)
        }
        if (profileInfo.isPhoneNumberVerified) {
            add(VerifiedPhoneNumberBadge)
        }
    }.toImmutableList()
    // Rebuilt when profileInfo or onBadgeClick changes, so the lambda always calls the latest
    // callback.
    val onClick = remember(profileInfo, onBadgeClick) {
        { badge: ProfileBadge -> onBadgeClick(badge) }
    }
    UserBadges(
        badges = badges,
        modifier = modifier.testTag("profile_badge_tag"),
        onBadgeClick = onClick
    )
}

@Composable
fun AcceptanceRate(text: String) {
    ProfileInfoRow(
        text = text,
        icon = DrawableIcon(2131232033),
        testTag = "acceptance_rate_tag",
        color = LocalColors.current.neutral
    )
}

@Composable
fun ProfileAbout(text: String) {
    ProfileInfoRow(
        text = text,
        icon = aboutIcon(),
        color = LocalColors.current.neutral
    )
}

@Composable
fun MemberSince(text: String) {
    ProfileInfoRow(
        text = text,
        icon = memberSinceIcon(),
        color = LocalColors.current.neutral
    )
}

@Composable
fun PartHostLabel() {
    ProfileInfoRow(
        text = stringResource(2132083952),
        icon = hostIcon(),
        testTag = "part_host_tag",
        color = LocalColors.current.neutral
    )
}

@Composable
fun ReplyTime(text: String) {
    ProfileInfoRow(
        text = text,
        icon = replyTimeIcon(),
        testTag = "profile_party_reply_time_tag",
        color = LocalColors.current.neutral
    )
}
