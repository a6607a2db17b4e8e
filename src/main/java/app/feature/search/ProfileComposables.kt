/*
 * Builds the profile screen in Compose. The header shows the picture, name, rating, follower
 * counts, info lines, badges and biography, and a tab row and horizontal pager sit below it.
 * SearchScreen owns the total-ads count as remembered state. Pages report a new total through
 * onTotalAdsChanged, and the tab row reads it from that state. Tabs and pager share one
 * PagerState: the highlighted tab is read from currentPage and a tab tap animates the pager, so
 * swiping and tapping move the same state. Shimmer skeletons stand in for the header and
 * recommended profiles while loading, and several ColumnScope helpers return early and add their
 * own top spacing only when they render.
 */
package app.feature.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import avatar.Avatar
import badge.BadgeLevel
import badge.IdentityBadge
import badge.LandlordBadge
import badge.LevelBadge
import badge.SeniorityBadge
import badge.TransactionBadge
import badgerow.BadgeRow
import biography.BiographyBanner
import button.Button
import button.ButtonType
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.internal.measurement.B1_2
import follow.FollowButton
import fr.ixvator.features.zalrevik.model.FollowerCount
import fr.ixvator.features.zalrevik.model.ProfileInfo
import fr.ixvator.features.search.SearchActivityResultContract
import fr.ixvator.usecases.profilepicture.ProfilePicture
import icon.AppIcon
import icons.calendarIcon
import icons.clockIcon
import icons.editIcon
import icons.followersIcon
import icons.locationIcon
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import listing.ListingFactoryGenerator
import moderation.ModerationStatus
import origin.FollowSource
import picture.ProfilePictureNavigator
import profile.RatingStars
import profile.shouldShowBiography
import sheet.BottomSheet
import shimmer.shimmer
import com.fenlelia.spark.components.icons.IconSize
import sort.SortType
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import tabs.Tabs
import tabs.TabsVariant
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.borderColor
import theme.emphasized
import theme.iconColor
import topbar.BackButton
import tracking.TrackingPage
import tracking.TrackingSection
import verification.VerificationType

//region State Composables

@Composable
fun SearchScreen(
    pagerState: PagerState,
    searchActivityResultContract: SearchActivityResultContract,
    count: Int,
    initialAdsCount: Int,
    listingFactoryGenerator: ListingFactoryGenerator,
    isHeaderVisible: Boolean,
    isOwnProfile: Boolean,
    headerScrollState: ScrollState,
    sortType: SortType,
    onKeywordFocusChange: (Boolean) -> Unit,
    onNavigationEvent: (Any) -> Unit,
    onAdSaved: (Any) -> Unit,
    onDepositClick: () -> Unit,
    onSortClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Seeded once from initialAdsCount. remember has no key here, so a later initialAdsCount
        // value is not picked up while this composable stays in composition; only
        // onTotalAdsChanged changes it afterwards.
        val totalAds = remember { mutableIntStateOf(initialAdsCount) }
        // The callback is remembered so the pager gets the same lambda instance on every
        // recomposition. Writing intValue makes every reader of totalAds recompose.
        val onTotalAdsChanged = remember { { total: Int -> totalAds.intValue = total } }
        // Reading totalAds.intValue here ties the tab row to the count. For example, if a page
        // reports 12 through onTotalAdsChanged, the tab row recomposes and shows 12 without
        // SearchScreen's caller being involved.
        SearchTabContent(count, totalAds.intValue, pagerState, onTabSelected)
        // Every page receives the same content lambda, wrapped in ProfileTabPage with the profile
        // count and header visibility.
        SearchResultsPager(
            pagerState = pagerState,
            searchActivityResultContract = searchActivityResultContract,
            isOwnProfile = isOwnProfile,
            headerScrollState = headerScrollState,
            sortType = sortType,
            listingFactoryGenerator = listingFactoryGenerator,
            onNavigationEvent = onNavigationEvent,
            onKeywordFocusChange = onKeywordFocusChange,
            onAdSaved = onAdSaved,
            onSortClick = onSortClick,
            onDepositClick = onDepositClick,
            onTotalAdsChanged = onTotalAdsChanged,
            content = { ProfileTabPage(count = count, isHeaderVisible = isHeaderVisible, content = content) },
        )
    }
}

@Composable
fun SearchTabContent(
    count: Int,
    adsCount: Int,
    pagerState: PagerState,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope is tied to this composable, so a running tab animation is cancelled if the tab row
    // leaves composition.
    val scope = rememberCoroutineScope()
    // The selected tab is derived from the pager rather than kept as separate state. A swipe
    // therefore updates the highlighted tab, and tab and page cannot disagree.
    val selectedTab = pagerState.currentPage
    Tabs(modifier, true, selectedTab, TabsVariant.Basic) {
        // On a tab tap, onTabSelected runs before the scroll starts. animateScrollToPage is a
        // suspend function, so it has to be launched in the remembered scope and cannot be called
        // directly from the click lambda.
        ProfileTabItems(
            selectedTab = selectedTab,
            count = count,
            adsCount = adsCount,
            onTabClick = { index ->
                onTabSelected(index)
                scope.launch { pagerState.animateScrollToPage(index) }
            },
        )
    }
}

@Composable
fun loadingPlaceholders() {
    // Four recommended-profile skeletons in a row, spaced 16dp apart, stand in for content that is
    // still loading.
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        repeat(4) {
            recommendedProfileHeader()
        }
    }
}

@Composable
fun ErrorState(modifier: Modifier) {
    // The Lottie composition is loaded from a raw resource. Until it finishes loading, composition
    // is null and nothing is drawn in the 75dp slot.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2132017177))
    // With the default arguments, the animation plays through once and then holds its last frame.
    val progress by animateLottieCompositionAsState(composition)
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Progress is passed as a lambda, so the animation reads each new frame value itself
        // rather than the whole Column being rebuilt for it.
        LottieAnimation(composition, { progress }, Modifier.size(75.dp))
        VerticalSpacer(8.dp)
        val typography = LocalTypography.current
        // The first line uses the emphasized subtitle style. The second line below it spans the
        // full width in the plain subtitle style.
        Text(text = stringResource(2132089665), style = emphasized(typography.subtitle))
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(2132089664),
            modifier = Modifier.fillMaxWidth(),
            style = typography.subtitle,
        )
    }
}

//endregion

//region Profile Composables

@Composable
fun ProfileContent(
    profileInfo: ProfileInfo,
    onEditProfileClick: () -> Unit,
    onFollowEvent: (isFollowing: Boolean) -> Unit,
    onFollowedClick: () -> Unit,
    onFollowerClick: () -> Unit,
    onMenuClick: () -> Unit,
    onRatingClick: () -> Unit,
    onShareProfileClick: (url: String) -> Unit,
    onCloseBanner: () -> Unit,
    onBadgeClick: (badgeClass: String) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // Lays out the loaded header from top to bottom. The biography banner can appear in one of two
    // places depending on its moderation status.
    val biography = profileInfo.biography
    val isOnline = profileInfo.isOnline
    val isOwnProfile = profileInfo.isOwnProfile
    Column(modifier = modifier.padding(16.dp).fillMaxWidth()) {
        // The share callback receives profileInfo.userId as its argument.
        ProfileTopBar(
            isOwnProfile = profileInfo.isOwnProfile,
            onMenuClick = onMenuClick,
            onBackClick = onBackClick,
            onShareClick = { onShareProfileClick(profileInfo.userId) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The optional highlight card brings its own 16dp gap, so no space is left when it is
        // hidden.
        if (profileInfo.showHighlightCard) {
            VerticalSpacer(16.dp)
            ProfileHighlightCard(Modifier.fillMaxWidth())
        }
        VerticalSpacer(16.dp)
        // isOnline is nullable. Only an explicit true on someone else's profile shows the dot, so
        // a null value shows neither the dot nor, further down, the last-activity line.
        ProfileNameSection(
            userId = profileInfo.userId,
            pictureUrl = profileInfo.pictureUrl,
            showOnlineIndicator = isOnline == true && !isOwnProfile,
            isOwnProfile = profileInfo.isOwnProfile,
            onFollowEvent = onFollowEvent,
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(16.dp)
        RatingCount(
            text = profileInfo.name,
            rating = profileInfo.rating,
            count = profileInfo.ratingCount,
            onRatingClick = onRatingClick,
        )
        // A rejected biography is shown further down, below the badges
        if (biography.status != ModerationStatus.REJECTED && shouldShowBiography(biography, isOwnProfile)) {
            VerticalSpacer(16.dp)
            BiographyBanner(profileInfo.biography, profileInfo.isOwnProfile, null, onCloseBanner)
        }
        // Passing isOwnProfile as isSelected makes the counts clickable and highlighted only on
        // the user's own profile.
        FollowerCounts(profileInfo.followerCount, profileInfo.isOwnProfile, onFollowedClick, onFollowerClick)
        val memberSince = profileInfo.memberSince
        // The member-since value is formatted into a string resource as its argument. A null value
        // skips the line entirely.
        if (memberSince != null) {
            ProfileMemberSinceText(stringResource(2132089701, memberSince))
        }
        // Location may be null. ProfileInfoText hides it when it is null or blank, so no check is
        // needed here.
        ProfileLocationText(profileInfo.location)
        // The last-activity line shows only when the user is known to be offline. It is hidden for
        // true and for null.
        if (isOnline == false) {
            ProfileLastActivityText(profileInfo.lastActivity)
        }
        val verificationType = profileInfo.verificationType
        // Profile fields are mapped onto the generic parameters. isLoading is true for any
        // verification other than NOT_VERIFIED, a missing badgeLabel becomes an empty title, and
        // isSelected again marks the user's own profile.
        ProfileBadges(
            showBanner = profileInfo.hasIdentityBadge,
            isLoading = verificationType != VerificationType.NOT_VERIFIED,
            isPremium = profileInfo.hasSeniorityBadge,
            title = profileInfo.badgeLabel ?: "",
            count = profileInfo.badgeCount,
            info = verificationType,
            isSelected = profileInfo.isOwnProfile,
            label = profileInfo.badgeLevel,
            isVisible = profileInfo.isBadgeHighlighted,
            callback = onBadgeClick,
        )
        // This is the mirror of the earlier biography check. For a given status, at most one of
        // the two banner positions can show.
        if (biography.status == ModerationStatus.REJECTED && shouldShowBiography(biography, isOwnProfile)) {
            VerticalSpacer(16.dp)
            BiographyBanner(profileInfo.biography, profileInfo.isOwnProfile, null, onCloseBanner)
        }
        // Only the owner sees the edit button, placed last, below the badges and biography.
        if (isOwnProfile) {
            VerticalSpacer(16.dp)
            Button(
                onClick = onEditProfileClick,
                text = stringResource(2132089662),
                type = ButtonType.Main,
                leadingIcon = editIcon(),
            )
        }
    }
}

/** Skeleton of the profile header shown while the profile loads. */
@Composable
fun ProfilePreviewCard(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // Placeholder texts are never meant to be read. They only give the shimmer boxes a realistic
    // height and width, with fixed fractions of 0.2 and 0.6 for the shorter lines.
    Column(modifier = modifier.padding(16.dp).fillMaxWidth()) {
        BackButton(onClick = onBackClick)
        VerticalSpacer(16.dp)
        val shapes = LocalShapes.current
        val typography = LocalTypography.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The 96dp box matches the avatar size in ProfileNameSection, so the layout does not
            // jump when the real header replaces the skeleton.
            Box(modifier = Modifier.size(96.dp).clip(shapes.large).shimmer(true))
            Box(
                modifier = Modifier
                    .clip(shapes.small)
                    .shimmer(true)
                    .padding(horizontal = 6.dp, vertical = 8.dp),
            ) {
                Text(text = "Follow", style = typography.title)
            }
        }
        VerticalSpacer(16.dp)
        Text(text = "UserName", modifier = Modifier.shimmer(true), style = typography.title)
        VerticalSpacer(4.dp)
        Text(text = "Avis", modifier = Modifier.fillMaxWidth(0.2f).shimmer(true))
        VerticalSpacer(16.dp)
        Text(text = "User Bio", modifier = Modifier.fillMaxWidth().shimmer(true), minLines = 2)
        VerticalSpacer(16.dp)
        Text(text = "Followers", modifier = Modifier.fillMaxWidth(0.6f).shimmer(true), style = typography.body)
        VerticalSpacer(4.dp)
        Text(text = "Paris", modifier = Modifier.shimmer(true), style = typography.body)
        VerticalSpacer(24.dp)
        // The skeleton ends with four recommended-profile placeholders below the header lines.
        loadingPlaceholders()
    }
}

@Composable
fun ColumnScope.ProfileBadges(
    showBanner: Boolean,
    isLoading: Boolean,
    isPremium: Boolean,
    title: String,
    count: Int,
    info: VerificationType,
    isSelected: Boolean,
    label: BadgeLevel?,
    isVisible: Boolean,
    callback: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // If no badge flag is set and there is no level, nothing is emitted, not even the 24dp spacer.
    // count, title and info alone never make the row appear.
    if (!showBanner && !isLoading && !isPremium && label == null) return
    VerticalSpacer(24.dp)
    // Badges are added in a fixed order: identity, level, verification, seniority. For example,
    // with only TRANSACTION verification and a level, the row holds a LevelBadge followed by a
    // TransactionBadge.
    val badges = buildList {
        if (showBanner) {
            add(IdentityBadge(isSelected))
        }
        if (label != null) {
            add(LevelBadge(label, isVisible))
        }
        if (isLoading) {
            // The verification badge depends on both isLoading and info. NOT_VERIFIED adds nothing
            // even if isLoading were passed as true.
            when (info) {
                VerificationType.TRANSACTION -> add(TransactionBadge)
                VerificationType.LAND_LORD -> add(LandlordBadge)
                VerificationType.NOT_VERIFIED -> Unit
            }
        }
        if (isPremium) {
            add(SeniorityBadge)
        }
    }.toImmutableList()
    BadgeRow(
        badges = badges,
        modifier = modifier,
        onBadgeClick = { badge -> onProfileBadgeClick(badge, count, title, isSelected, callback) },
    )
}

@Composable
fun ColumnScope.FollowerCounts(
    counter: FollowerCount,
    isSelected: Boolean,
    onFollowedClick: () -> Unit,
    onFollowerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val followed = counter.followed
    val followers = counter.followers
    // A value of zero or below counts as absent. If both counts are absent, the row and its spacer
    // are skipped.
    if (followers <= 0 && followed <= 0) return
    val typography = LocalTypography.current
    val colors = LocalColors.current
    // On the user's own profile, both counts get emphasized text, primary color and an underline,
    // marking them as the clickable ones. Other profiles get plain onSurface text.
    val style: TextStyle = if (isSelected) emphasized(typography.body) else typography.body
    val color = if (isSelected) colors.primary else colors.onSurface
    val textDecoration = if (isSelected) TextDecoration.Underline else null
    VerticalSpacer(16.dp)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        B1_2.b(followersIcon(), null, tint = iconColor(colors.onSurface), size = IconSize.Medium)
        HorizontalSpacer(6.dp)
        if (followers > 0) {
            Text(
                text = pluralStringResource(2131951756, followers, followers),
                modifier = if (isSelected) {
                    Modifier.clickable(role = Role.Button, onClick = onFollowerClick)
                } else {
                    Modifier
                },
                color = color,
                textDecoration = textDecoration,
                style = style,
            )
        }
        // The separator appears only between two visible counts. For example, with followers = 3
        // and followed = 0, the row shows the icon and the followers text with no separator.
        if (followers > 0 && followed > 0) {
            Text(text = stringResource(2132089676), color = color, style = style)
        }
        if (followed > 0) {
            // The plural resource receives followed twice: once to choose the plural form and once
            // as the format argument.
            Text(
                text = pluralStringResource(2131951754, followed, followed),
                modifier = if (isSelected) {
                    Modifier.clickable(role = Role.Button, onClick = onFollowedClick)
                } else {
                    Modifier
                },
                color = color,
                textDecoration = textDecoration,
                style = style,
            )
        }
    }
}

@Composable
fun ColumnScope.RatingCount(
    text: String?,
    rating: Float?,
    count: Int?,
    onRatingClick: () -> Unit,
    style: TextStyle = LocalTypography.current.title,
) {
    // A null name skips the text but still lets the rating row show.
    if (text != null) {
        Text(text = text, style = style)
    }
    // Both values must be present and positive. For example, rating 4.5 with count 0 shows no
    // stars, and count 10 with a null rating shows nothing either.
    if (count != null && count > 0 && rating != null && rating > 0f) {
        val ratingDescription = stringResource(2132089699, rating, count)
        Row(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onRatingClick)
                .clearAndSetSemantics { contentDescription = ratingDescription },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null color is passed to RatingStars.
            RatingStars(rating = rating, color = null)
            HorizontalSpacer(4.dp)
            Text(
                text = pluralStringResource(2131951757, count, count),
                style = LocalTypography.current.body,
            )
        }
    }
}

@Composable
fun ProfileNameSection(
    userId: String,
    pictureUrl: String?,
    showOnlineIndicator: Boolean,
    isOwnProfile: Boolean,
    onFollowEvent: (isFollowing: Boolean) -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier) {
        val colors = LocalColors.current
        val indicatorColor = colors.success
        val borderColor = colors.surface
        Box(modifier = Modifier.size(96.dp)) {
            Avatar(
                modifier = Modifier.clearAndSetSemantics { },
                isCircle = true,
                imageUrl = pictureUrl,
            )
            if (showOnlineIndicator) {
                // Online dot drawn over the bottom-end corner of the avatar
                Box(
                    modifier = Modifier
                        .padding(start = 88.dp, top = 88.dp)
                        .size(8.dp)
                        .drawBehind {
                            // The full 8dp circle in surface color forms a ring. The inner circle
                            // has a radius of 4dp minus 2dp, leaving a 2dp dot with a 2dp ring
                            // around it.
                            drawCircle(color = borderColor)
                            if (showOnlineIndicator) {
                                drawCircle(color = indicatorColor, radius = size.minDimension / 2 - 2.dp.toPx())
                            }
                        },
                )
            }
        }
        // The weighted spacer pushes the follow button to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Own profiles get no follow button. The button is given the profile source and the header
        // tracking pair.
        if (!isOwnProfile) {
            FollowButton(
                userId = userId,
                source = FollowSource.PROFILE,
                isCompact = false,
                tracking = Pair(TrackingPage.Profile, TrackingSection.Header),
                onFollowEvent = onFollowEvent,
            )
        }
    }
}

@Composable
fun ProfileTopBar(
    isOwnProfile: Boolean,
    onMenuClick: () -> Unit,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        BackButton(onClick = onBackClick)
        // The weighted spacer keeps the back button at the start and the action at the end.
        Spacer(modifier = Modifier.weight(1f))
        // Own profile gets the share action, other profiles the menu
        B1_2.e(if (isOwnProfile) onShareClick else onMenuClick) {
            ProfileActionIcon(isOwnProfile)
        }
    }
}

@Composable
fun ProfileHighlightCard(modifier: Modifier) {
    val colors = LocalColors.current
    // The card uses surface for its container and primary for its content, with a 1dp border
    // derived from onSurface.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = colors.surface, contentColor = colors.primary),
        border = BorderStroke(1.dp, borderColor(colors.onSurface)),
    ) {
        ProfileHighlightContent()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfilePictureSheet(
    picture: ProfilePicture?,
    onUpdateSuccess: () -> Unit,
    onDismissRequest: () -> Unit,
    navigator: ProfilePictureNavigator,
    sheetState: SheetState,
    modifier: Modifier,
) {
    // The caller owns sheetState, so opening and hiding the sheet are controlled outside. Passing
    // a null title leaves the sheet without a title.
    BottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, title = null) {
        ProfilePictureEditor(
            picture = picture,
            navigator = navigator,
            onUpdateSuccess = onUpdateSuccess,
            modifier = modifier,
        )
    }
}

/** Skeleton of a recommended profile item. */
@Composable
fun recommendedProfileHeader(modifier: Modifier = Modifier) {
    // The fixed 72dp width keeps all four placeholders in loadingPlaceholders the same size.
    Column(
        modifier = modifier.width(72.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(52.dp).clip(LocalShapes.current.medium).shimmer(true))
        VerticalSpacer(8.dp)
        // The text only sizes the shimmer box.
        Text(
            text = "Profil Recommand\u00e9",
            modifier = Modifier.shimmer(true),
            style = LocalTypography.current.caption,
        )
    }
}

@Composable
fun ColumnScope.ProfileLastActivityText(text: String?, modifier: Modifier = Modifier) {
    // This and the next two wrappers differ only in their icon. All hiding and spacing happens in
    // ProfileInfoText.
    ProfileInfoText(text, clockIcon(), modifier)
}

@Composable
fun ColumnScope.ProfileLocationText(text: String?, modifier: Modifier = Modifier) {
    ProfileInfoText(text, locationIcon(), modifier)
}

@Composable
fun ColumnScope.ProfileMemberSinceText(text: String?, modifier: Modifier = Modifier) {
    ProfileInfoText(text, calendarIcon(), modifier)
}

@Composable
fun ColumnScope.ProfileInfoText(text: String?, icon: AppIcon, modifier: Modifier = Modifier) {
    // A null, empty or whitespace-only text returns before the spacer, so a missing value leaves
    // no gap in the column.
    if (text.isNullOrBlank()) return
    // Each visible info line adds its own 4dp gap above itself.
    VerticalSpacer(4.dp)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val colors = LocalColors.current
        B1_2.b(icon, null, tint = iconColor(colors.onSurface))
        HorizontalSpacer(8.dp)
        Text(text = text, color = colors.onSurface, style = LocalTypography.current.body)
    }
}

@Composable
fun SearchResultsPager(
    pagerState: PagerState,
    searchActivityResultContract: SearchActivityResultContract,
    isOwnProfile: Boolean,
    headerScrollState: ScrollState,
    sortType: SortType,
    listingFactoryGenerator: ListingFactoryGenerator,
    onNavigationEvent: (Any) -> Unit,
    onKeywordFocusChange: (Boolean) -> Unit,
    onAdSaved: (Any) -> Unit,
    onSortClick: () -> Unit,
    onDepositClick: () -> Unit,
    onTotalAdsChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Each page index produces one ProfileListingPage, sized to fill the pager. The number of
    // pages comes from pagerState, and the same callbacks and content are passed to every page.
    HorizontalPager(state = pagerState, modifier = modifier.fillMaxSize()) { page ->
        ProfileListingPage(
            page = page,
            searchActivityResultContract = searchActivityResultContract,
            isOwnProfile = isOwnProfile,
            headerScrollState = headerScrollState,
            sortType = sortType,
            listingFactoryGenerator = listingFactoryGenerator,
            onSortClick = onSortClick,
            onKeywordFocusChange = onKeywordFocusChange,
            onNavigationEvent = onNavigationEvent,
            onTotalAdsChanged = onTotalAdsChanged,
            onDepositClick = onDepositClick,
            onAdSaved = onAdSaved,
            content = content,
        )
    }
}

//endregion
