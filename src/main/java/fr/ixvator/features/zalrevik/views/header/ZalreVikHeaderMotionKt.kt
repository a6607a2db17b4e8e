/*
 * Draws a profile header in a MotionLayout whose constraint scene is read from a raw resource, and
 * moves it between an expanded and a collapsed layout as the profile list scrolls. A derived flag,
 * built from the list's scroll position and the compact flag, drives two 500 ms animations. One is
 * a 0 to 1 progress value fed to MotionLayout. The other is the container height, which moves
 * between the height computed from the profile info and a fixed minimum. Each child carries a
 * layout id that the scene places, and most children render content only when data is present and
 * add their own trailing spacers. The legacy badge column writes its measured height into shared
 * state, which is added to the animated height, and taps go to caller-supplied callbacks.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import androidx.constraintlayout.compose.layoutId

import com.fenlelia.domains.followprofile.model.FollowCount
import com.fenlelia.legacybadges.ui.BadgeRowFlow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.rating.RatingFull
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowBack
import com.fenlelia.spark.icons.BookmarkOutline
import com.fenlelia.spark.icons.ClockOutline
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.MoreVertical
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.VerifiedFill
import com.fenlelia.spark.tokens.dim4

import fr.ixvator.config.entity.IdentityRemoteFeatureFlags
import fr.ixvator.features.zalrevik.R
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import fr.ixvator.features.zalrevik.views.listing.RatingLite
import fr.ixvator.libraries.followme.component.FollowButtonComponent
import fr.ixvator.libraries.followme.component.FollowSource
import fr.ixvator.libraries.followme.views.FollowButtonStyle
import fr.ixvator.usecases.getuserbadges.models.UserBadge

import kotlinx.collections.immutable.toImmutableList

/**
 * Collapsed header height in dp, used as the height animation target whenever the header is
 * minimized.
 */
const val HEADER_MIN_HEIGHT = 56
/**
 * Pixel offset within the first list item at which the header collapses, compared against
 * firstVisibleItemScrollOffset. On item 0, an offset of 99 keeps it expanded and 100 collapses it;
 * any later first visible item collapses it regardless of offset.
 */
const val MINIMIZE_SCROLL_OFFSET = 100

/**
 * Opt-in is required because MotionLayout with a MotionScene built from a string and
 * motionProperties are experimental constraintlayout-compose APIs. The composable reads only the
 * Loaded profile state, so callers must resolve loading and error states before calling it.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun ZalreVikHeaderMotion(
    state: ProfileInfoState.Loaded,
    scrollState: LazyListState,
    followCount: FollowCount,
    isCompact: Boolean,
    onFollowSuccess: () -> Unit,
    onUnLoggedUser: () -> Unit,
    onRatingClicked: () -> Unit,
    onFollowedClick: () -> Unit,
    onRecommendedProfileClick: () -> Unit,
    onBadgeClick: (UserBadge.FeedbackBadge) -> Unit,
    modifier: Modifier = Modifier,
    onMenuClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {}
) {
    val info = state.info
    val density = LocalDensity.current
    // Collapse once the list is scrolled past the threshold (unless it holds a single item), or when forced compact
    val shouldMinimize by remember(isCompact) {
        // derivedStateOf re-evaluates when the scroll values it reads change, but it notifies
        // readers only when the boolean result flips, so scrolling does not recompose the header
        // on every frame. The remember key on isCompact rebuilds the derivation when that plain
        // parameter changes.
        derivedStateOf {
            val scrolledPastThreshold =
                scrollState.firstVisibleItemIndex != 0 || scrollState.firstVisibleItemScrollOffset >= MINIMIZE_SCROLL_OFFSET
            // Because && binds tighter than ||, this reads as (scrolled and item count not 1) or
            // isCompact. For example, a single-item list scrolled 150 px stays expanded, while
            // isCompact true collapses the header at any scroll position.
            scrolledPastThreshold && scrollState.layoutInfo.totalItemsCount != 1 || isCompact
        }
    }

    // A value of 0 means the scene's expanded start state and 1 means its collapsed end state.
    // Reading .value during composition recomposes the layout on each animation frame.
    val progress =
        animateFloatAsState(
            targetValue = if (shouldMinimize) 1f else 0f,
            animationSpec = tween(durationMillis = 500),
            label = "animateProgress"
        ).value

    // This uses the same 500 ms tween as progress, so the container height and the layout
    // transition start and finish together. The expanded target is the number returned by
    // calculateHeaderHeight for the current follow count, taken as dp.
    val height =
        animateDpAsState(
            targetValue =
                if (shouldMinimize) {
                    HEADER_MIN_HEIGHT.dp
                } else {
                    info.calculateHeaderHeight(followCount = followCount).dp
                },
            animationSpec = tween(durationMillis = 500),
            label = "animateHeight"
        ).value

    // This starts at 0 dp and is only written by the legacy badges column's onSizeChanged
    // callback. The first frame is therefore laid out without it, and a later recomposition adds
    // it. It is added in both the expanded and collapsed states.
    var badgesHeight by remember { mutableStateOf(0.dp) }

    val context = LocalContext.current
    // Motion scene description loaded from a raw resource
    val constraints = remember {
        // With no remember keys, the raw resource is read and decoded once for as long as this
        // call stays in the composition. The use block closes the stream even if reading throws.
        context
            .resources
            .openRawResource(R.raw.zalrevik_header_constraints)
            .use { it.readBytes() }
            .decodeToString()
    }

    MotionLayout(
        // The measured badges height is added on top of the computed header height
        modifier = modifier
            .padding(start = 16.dp)
            .height(height + badgesHeight)
            .fillMaxWidth(),
        motionScene = MotionScene(content = constraints),
        progress = progress
    ) {
        // Shifts the back button 8 dp left into the 16 dp start padding applied to the whole
        // layout.
        Box(modifier = Modifier.layoutId("back_arrow").offset(x = (-8).dp)) {
            IconButton(
                onClick = {
                    onBackClicked()
                }
            ) {
                Icon(SparkIcons.ArrowBack, contentDescription = null)
            }
        }
        Box(modifier = Modifier.layoutId("menu")) {
            IconButton(
                onClick = {
                    onMenuClicked()
                }
            ) {
                Icon(SparkIcons.MoreVertical, contentDescription = null)
            }
        }

        // Exposes the custom properties declared for the username id in the motion scene. Its
        // textSize value is read below, so the name's font size follows the transition progress.
        val motionProperties = motionProperties(id = "username")
        Box(modifier = Modifier.layoutId("profile_picture")) {
            UserAvatar(
                isOnline = true,
                imageUrl = state.info.profilePictureUrl,
                reportButton = false,
                isLoading = false
            )
        }

        Box(modifier = Modifier.fillMaxWidth().layoutId("username")) {
            // A null name renders as empty text rather than hiding the box.
            Text(
                text = state.info.name ?: "",
                fontSize = motionProperties.value.fontSize("textSize"),
                style = SparkTheme.typography.display3,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        Column(Modifier.layoutId("ratings")) {
            val ratingStars = state.info.ratingStars
            val ratingCount = state.info.ratingCount
            // The full rating appears only when both stars and count are present. ratingCount
            // serves as both the plural quantity and the format argument.
            if (ratingStars != null && ratingCount != null) {
                RatingFull(
                    value = ratingStars,
                    modifier = Modifier.clickable(onClick = onRatingClicked),
                    text = pluralStringResource(
                        R.plurals.zalrevik_rating_with_comments_count_label,
                        ratingCount,
                        ratingCount
                    )
                )
                VerticalSpacer(16.dp)
            }
        }

        Column(Modifier.layoutId("follow_counter")) {
            // The counter is always composed, and FollowCounter receives the follow count as is.
            // The trailing spacer is added only when hasContent reports something to show.
            FollowCounter(
                followCount = followCount,
                onClick = onFollowedClick,
                modifier = Modifier.fillMaxWidth()
            )
            if (followCount.hasContent()) {
                VerticalSpacer(16.dp)
            }
        }

        Box(modifier = Modifier.layoutId("ratings_lite").clickable(onClick = onRatingClicked)) {
            // Shows the compact RatingLite form with the same stars and count check as the full
            // rating. The Box stays clickable through onRatingClicked even when nothing is drawn
            // inside it.
            if (state.info.ratingStars != null && state.info.ratingCount != null) {
                RatingLite(
                    ratingStars = state.info.ratingStars!!,
                    ratingCount = state.info.ratingCount!!
                )
            }
        }

        Column(Modifier.layoutId("recommended_badge")) {
            // The recommended tag and its info icon sit in one clickable row, so tapping either
            // calls onRecommendedProfileClick.
            if (state.info.isRecommendedUser) {
                Row(
                    modifier = Modifier.clickable(onClick = onRecommendedProfileClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TagTinted(
                        text = stringResource(id = R.string.zalrevik_recommended_profile),
                        intent = TagIntent.Main,
                        leadingIcon = SparkIcons.VerifiedFill
                    )
                    HorizontalSpacer(8.dp)
                    Icon(
                        SparkIcons.InfoOutline,
                        contentDescription = null,
                        size = IconSize.Small
                    )
                }
                VerticalSpacer(16.dp)
            }
        }

        Column(
            Modifier.layoutId("legacy_badges").onSizeChanged {
                // onSizeChanged reports pixels, which are converted to dp with the current
                // density. For example, 96 px at density 2.0 gives 48 dp, which then feeds back
                // into the MotionLayout height.
                badgesHeight = with(density) { it.height.toDp() }
            }
        ) {
            // Badges need a non-empty badge list and the remote flag to be enabled.
            if (!state.info.feedbackBadges.isEmpty() &&
                IdentityRemoteFeatureFlags.ShowLegacyBadgesOnPublicProfile.isEnabled()
            ) {
                // Adds a top gap only when neither the follow counter nor the recommended tag
                // added its own trailing 16 dp spacer, so the badges keep a gap above them in
                // either case.
                if (!followCount.hasContent() && !state.info.isRecommendedUser) {
                    VerticalSpacer(16.dp)
                }

                BadgeRowFlow(
                    badges = state.info.feedbackBadges.toImmutableList(),
                    onBadgeClick = onBadgeClick,
                    modifier = Modifier.fillMaxWidth()
                )
                VerticalSpacer(16.dp)
            }
        }

        Column(Modifier.layoutId("user_verified")) {
            if (state.info.isVerifiedUser) {
                ZalreVikHeaderDetail(
                    iconId = R.drawable.zalrevik_ic_user_verified,
                    content = stringResource(
                        id = R.string.zalrevik_verified_user
                    )
                )
            }
            // Adds an 8 dp gap under the verified-user row only when the phone row below it will
            // be shown.
            if (state.info.isVerifiedPhoneNumber) {
                VerticalSpacer(8.dp)
            }
        }

        Column(Modifier.layoutId("phone_number_verified")) {
            if (state.info.isVerifiedPhoneNumber) {
                ZalreVikHeaderDetail(
                    iconId = R.drawable.zalrevik_ic_phone_verified,
                    content = stringResource(
                        id = R.string.zalrevik_verified_phone_number
                    )
                )
            }
        }

        Box(modifier = Modifier.layoutId("badge_separation")) {
            // The 16 dp separator appears only when at least one of the two verification rows is
            // shown.
            if (state.info.isVerifiedUser || state.info.isVerifiedPhoneNumber) {
                Spacer(modifier = Modifier.size(16.dp))
            }
        }

        Column(Modifier.layoutId("registration_time")) {
            if (!state.info.registeredDate.isNullOrBlank()) {
                ZalreVikHeaderDetail(
                    iconId = SparkIcons.BookmarkOutline.drawableId,
                    content = stringResource(
                        id = R.string.zalrevik_registered_since,
                        state.info.registeredDate ?: ""
                    ),
                    chromaticColor = SparkTheme.colors.neutral
                )
            }
        }

        Column(Modifier.layoutId("replay_time")) {
            // The 8 dp leading gap depends on the registration row above being visible, not on
            // this row's own content. As a result, a registration date with no reply time leaves a
            // bare 8 dp spacer here.
            if (!state.info.registeredDate.isNullOrBlank()) {
                VerticalSpacer(8.dp)
            }
            if (!state.info.replyTime.isNullOrBlank()) {
                ZalreVikHeaderDetail(
                    iconId = SparkIcons.ClockOutline.drawableId,
                    content = state.info.replyTime ?: "",
                    chromaticColor = SparkTheme.colors.neutral
                )
            }
        }

        Column(Modifier.layoutId("location")) {
            // As with the reply row, this leading gap depends on the reply time above, not on
            // whether a department is present.
            if (!state.info.replyTime.isNullOrBlank()) {
                VerticalSpacer(8.dp)
            }
            if (!state.info.department.isNullOrBlank()) {
                LocationIndicator(
                    department = state.info.department ?: ""
                )
            }
        }

        Box(modifier = Modifier.layoutId("follow_button")) {
            // The third positional argument is passed as false. The styles pair supplies two
            // button styles, an outlined uncolored one and a filled colored one. The followChanges
            // callback routes a true result to onFollowSuccess and false to onUnLoggedUser.
            FollowButtonComponent(
                state.info.userId,
                FollowSource.PROFILE,
                false,
                styles = Pair(
                    FollowButtonStyle.Outlined.Uncolored,
                    FollowButtonStyle.Filled.Colored
                ),
                followChanges = { isSuccess: Boolean ->
                    if (isSuccess) {
                        onFollowSuccess()
                    } else {
                        onUnLoggedUser()
                    }
                }
            )
        }

        // Two dividers with separate ids let the scene place a divider differently in the expanded
        // and collapsed states.
        Box(modifier = Modifier.layoutId("bottom_divider_expanded")) {
            Divider(
                color = SparkTheme.colors.neutral.dim4
            )
        }

        Box(modifier = Modifier.layoutId("bottom_divider_collapsed")) {
            Divider(
                color = SparkTheme.colors.neutral.dim4
            )
        }
    }
}
