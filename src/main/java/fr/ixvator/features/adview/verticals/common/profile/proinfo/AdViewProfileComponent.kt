/*
 * Builds the seller section of an ad page from two view models. AdViewProfileViewModel supplies
 * the profile type and one-shot events, and AdViewProfileCommonViewModel supplies the private
 * profile state and the seller's other ads. The composable observes the type and switches between
 * layouts. Each layout sends clicks both to view model handlers and to the caller's callbacks. The
 * request for the seller's ads starts only when the Part branch reaches Loaded or when the
 * TorteNia branch enters composition, so these lists depend on which branch is shown.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.common.profile.AdViewCommonProfilePartScreen
import fr.ixvator.features.adview.verticals.common.profile.AdViewCommonProfilePro
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileCommonViewModel
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileEvent
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileProWithShopScreen
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileType
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileViewModel
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileState
import fr.ixvator.libraries.followme.component.FollowButtonComponent
import fr.ixvator.libraries.followme.component.FollowButtonEvent
import fr.ixvator.libraries.followme.component.FollowSource
import fr.ixvator.libraries.followme.views.FollowButtonStyle
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.usecases.getuserbadges.models.UserBadge
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders the seller block of an ad view, choosing the private, pro or pro-shop layout from the
 * view model's profile type. AdWithoutUserId, also the initial value, renders nothing; any other
 * unhandled type throws.
 */
@Composable
fun AdViewProfileComponent(
    ad: Ad,
    onBdcProClick: (proId: String) -> Unit,
    onProfileBadgeClick: () -> Unit,
    onFeedbackBadgeClick: (UserBadge.FeedbackBadge) -> Unit,
    onListItemClick: (ListingUIModel, Int) -> Unit,
    onEvent: (AdViewProfileEvent?) -> Unit,
    onFollowEvent: (FollowButtonEvent) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AdViewProfileViewModel = hiltViewModel(),
    commonViewModel: AdViewProfileCommonViewModel = hiltViewModel(),
) {
    // Starts as AdWithoutUserId, which renders nothing below until the live data has emitted a
    // value.
    val profileType by viewModel.typeState.observeAsState(AdViewProfileType.AdWithoutUserId)
    // No initial value is given, so the first composition reads null here until the live data
    // emits.
    val event by viewModel.event.observeAsState()

    // The effect restarts whenever the event value changes. It also runs once on first
    // composition, so the caller must accept a null event. A new event equal to the previous one
    // does not restart it, because keys are compared by equality.
    LaunchedEffect(event) {
        onEvent(event)
    }

    // The profile flow is collected whatever the type is, but its state is only read in the Part
    // branch. Until the flow emits, Loading is assumed, which shows nothing.
    val privateProState by commonViewModel.profileInfo.collectAsState(initial = PrivateProfileState.Loading)

    // The delegated property is copied into a local val because a delegated property cannot be
    // smart cast. This lets the branches below read fields such as adOwnerId and proStore.
    when (val type = profileType) {
        is AdViewProfileType.Part -> {
            // This is the same smart-cast need as above: the local copy lets the Loaded branch
            // read profileInfo without a cast.
            val partUiState = privateProState
            when (partUiState) {
                PrivateProfileState.Loading -> Unit // nothing is shown while loading
                is PrivateProfileState.Error -> {
                    // nothing is shown on error
                }

                is PrivateProfileState.Loaded -> {
                    // This runs once when the Loaded branch enters composition. If the state falls
                    // back to Loading or Error and then loads again, the effect leaves and
                    // re-enters composition, so the part ads are requested a second time.
                    LaunchedEffect(Unit) {
                        commonViewModel.getPartAds()
                    }
                    // collectAsState is called without an initial value, which means this is a
                    // StateFlow that already holds a current value.
                    val bundleEligibilityUiState
                        by commonViewModel.bundleEligibilityUiState.collectAsState()
                    // The result can be null until the ads live data emits, and it is passed on to
                    // the screen unchanged.
                    val model by commonViewModel.profileAdsUiModel.observeAsState()
                    // A list item click first notifies the view model and then forwards the same
                    // model and index to the caller. A bookmark click sends the item and its
                    // current bookmarked flag to the view model and ignores the index.
                    AdViewCommonProfilePartScreen(
                        followButton = {
                            FollowButtonComponent(
                                userId = partUiState.profileInfo.userId,
                                followSource = FollowSource.ADVIEW,
                                false,
                                shape = FollowButtonStyle.Outlined.Uncolored to FollowButtonStyle.Outlined.Uncolored,
                                onFollowAction = onFollowEvent
                            )
                        },
                        holidaysHostUiModel = viewModel.holidaysHostUiModel,
                        profileInfo = partUiState.profileInfo,
                        bundleEligibilityUiState = bundleEligibilityUiState,
                        adsModel = model,
                        onShopPartIdentityClicked = viewModel::onShopPartIdentityClicked,
                        onRatingsClicked = {
                            viewModel.onProfileRatingClicked(partUiState.profileInfo.ratingStars)
                        },
                        onProfileBadgeClick = onProfileBadgeClick,
                        onFeedbackBadgeClick = onFeedbackBadgeClick,
                        onCreateBundleClicked = viewModel::onCreateBundleClicked,
                        onSeeAllProfileAdsClicked = viewModel::onSeeAllProfileAdsClicked,
                        onListItemClick = { listingUiModel, index ->
                            viewModel.onProfileAdClicked()
                            onListItemClick(listingUiModel, index)
                        },
                        onBookmarkClick = { listingUiModel, _ ->
                            viewModel.onProfilePartAdBookmarked(
                                listingUiModel,
                                listingUiModel.bookmarkModel.isBookmarked()
                            )
                        },
                        modifier = modifier
                    )
                }
            }
        }

        is AdViewProfileType.Pro -> {
            // The lambda is remembered so that its identity stays the same across recompositions.
            // A new lambda is created only when the callback or the type value changes, for
            // example when a new Pro type carries a different adOwnerId.
            val onBdcProClickedLambda = remember(onBdcProClick, type) {
                { onBdcProClick(type.adOwnerId) }
            }
            // Each takeIf passes null instead of a handler when its type flag is false. The shared
            // modifier is not applied to this layout.
            AdViewCommonProfilePro(
                name = type.name,
                siren = type.siren,
                rating = type.rating,
                onRatingClicked = {
                    type.rating?.let {
                        // When a rating exists, its ratingValue is converted to a Float before it
                        // is reported, so a value of 4 becomes 4.0f. When no rating exists, null
                        // is reported.
                        viewModel.onProfileRatingClicked(
                            ratings = it.ratingValue.toFloat()
                        )
                    } ?: viewModel.onProfileRatingClicked(ratings = null)
                },
                onBdcProClicked = onBdcProClickedLambda.takeIf { type.couldRequestMoreInfoAboutProSeller },
                onContactClicked = viewModel::onContactProClicked.takeIf { type.couldContactProSeller },
                onTopSellerClick = viewModel::onProTopSellerClick.takeIf { type.hasTopSellerBadge },
            )
        }

        is AdViewProfileType.TorteNia -> {
            // Runs once each time the TorteNia branch enters composition. Switching from another
            // type back to TorteNia requests the pro ads again.
            LaunchedEffect(Unit) {
                commonViewModel.getObraRex()
            }
            // Same stable-lambda rule as the pro branch; the owner id is captured from the current
            // TorteNia type.
            val onBdcProClickedLambda = remember(onBdcProClick, type) {
                { onBdcProClick(type.adOwnerId) }
            }
            // This reads the same ads live data as the Part branch, so both layouts show whatever
            // list the common view model last published.
            val model by commonViewModel.profileAdsUiModel.observeAsState()
            // The follow button is shown only when isFollowButtonVisible is true, and inside it
            // nothing is composed when ad.userId is null. The user id comes from the ad itself
            // rather than from proStore. Here too, every takeIf handler becomes null when its flag
            // is false.
            AdViewProfileProWithShopScreen(
                profileAdsUiModel = model,
                proStore = type.proStore,
                onSeeShopClicked = { viewModel.onTorteNiaProfileClicked() },
                onRatingsClicked = {
                    type.proStore.rating?.let {
                        // The rating logic matches the Pro branch, but it reads the rating from
                        // proStore rather than from the type.
                        viewModel.onProfileRatingClicked(
                            ratings = it.ratingValue.toFloat()
                        )
                    } ?: viewModel.onProfileRatingClicked(ratings = null)
                },
                onBdcProClicked = onBdcProClickedLambda.takeIf { type.couldRequestMoreInfoAboutProSeller },
                onContactClicked = viewModel::onContactProClicked.takeIf { type.couldContactProSeller },
                onSeeEmployerClicked = viewModel::onSeeEmployerClicked.takeIf { type.couldSeeEmployer },
                onTopSellerClick = viewModel::onProTopSellerClick.takeIf { type.hasTopSellerBadge },
                onFeedbackBadgeClick = onFeedbackBadgeClick,
                feedbackBadges = type.feedbackBadges.toImmutableList(),
                onSeeAllProfileAdsClicked = viewModel::onSeeAllProfileAdsClicked,
                isFollowButtonVisible = type.couldFollowProSeller,
                followButton = {
                    ad.userId?.let { id ->
                        FollowButtonComponent(
                            userId = id,
                            followSource = FollowSource.ADVIEW,
                            true,
                            modifier = Modifier.fillMaxWidth(),
                            shape = FollowButtonStyle.Outlined.Uncolored to FollowButtonStyle.Outlined.Uncolored,
                            onFollowAction = onFollowEvent
                        )
                    }
                },
                onListItemClick = { listingUiModel, index ->
                    viewModel.onProfileAdClicked()
                    onListItemClick(listingUiModel, index)
                },
                onBookmarkClick = { listingUiModel, _ ->
                    viewModel.onProfilePartAdBookmarked(
                        listingUiModel,
                        listingUiModel.bookmarkModel.isBookmarked()
                    )
                }
            )
        }

        // AdWithoutUserId is matched by equality. Any other subtype of AdViewProfileType falls
        // through to the else branch and throws.
        AdViewProfileType.AdWithoutUserId -> Unit // no seller block without a user id

        else -> throw IllegalStateException("Unhandled type $profileType")
    }
}
