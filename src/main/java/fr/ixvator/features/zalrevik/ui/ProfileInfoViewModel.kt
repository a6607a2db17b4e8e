/*
 * Loads the header of a public profile and keeps every piece of screen state in the
 * SavedStateHandle, exposing each one as a StateFlow read from its key. On creation, if the saved
 * profile state is still Loading, a coroutine reads the current user, fetches the own account
 * biography when the profile is the user's own, loads the profile on the repository's secondary
 * context, maps it into a ProfileInfo and writes Loaded or Error back under the profile key.
 * Writing a handle key is what drives the flows, so later updates go through the same keys. A
 * "profile_header_display" trace is started in init, stopped once the load ends and cancelled in
 * onCleared.
 */
package fr.ixvator.features.zalrevik.ui

import account.AccountFetcher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobapplications.ApplicationsRepository
import app.auth.token.AccessTokenPresenceProvider
import badge.PrefetchDisabledInitializer
import config.AppConfig
import app.support.Preconditions
import fr.ixvator.core.account.Biography
import fr.ixvator.features.zalrevik.model.BiographyUI
import fr.ixvator.features.zalrevik.model.FollowerCount
import fr.ixvator.features.zalrevik.model.ProfileInfo
import app.hub.ServiceHub
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.outcome.Outcome
import app.password.tracking.ChangePasswordTracker
import app.preferences.keys.ShouldDisplayBiographyBanner
import app.preferences.keys.ShouldDisplayResponsivenessBadgeTooltip
import app.config4.ActionDispatcher
import publicprofile.Level2
import account.serializers3.ReviewStatus
import settings.OrderDetailsStepActionSerializer
import app.feature.search.PreferencesRepository
import tasks.HeavyMachineryViewModel
import tracing.Tracker
import fr.ixvator.usecases.user.GetUserUseCase
import app.domain.verification.VerificationReason

/**
 * View model holding the header information of a public profile.
 */
class ProfileInfoViewModel(
    internal val handle: SavedStateHandle,
    private val profileRepository: ActionDispatcher,
    private val accountRepository: AccountFetcher,
    private val analytics: ApplicationsRepository,
    private val getUser: GetUserUseCase,
    private val awarenessStore: AccessTokenPresenceProvider,
    internal val dataStore: AppConfig,
    private val blockedUserStore: PreferencesRepository,
    private val featureFlags: ServiceHub,
    private val trackingLogger: ChangePasswordTracker,
    private val headerTracker: Tracker,
) : ViewModel() {

    /**
     * Both navigation arguments must be present; a missing one makes requireNotNull throw and
     * construction fail.
     */
    private val userIdArg: String = requireNotNull(handle[SAVED_STATE_KEY_USER_ID])
    private val showAwarenessTooltip: Boolean = requireNotNull(handle[SAVED_STATE_KEY_AWARENESS_TOOLTIP])
    /**
     * Defaults to Loading only when nothing was saved; after state restoration the stored Loaded
     * or Error value comes back instead.
     */
    internal val profileInfoState: StateFlow<ProfileInfoState> = handle.getStateFlow(SAVED_STATE_KEY_PROFILE_INFO, ProfileInfoState.Loading)
    private val userBlockedState: StateFlow<Boolean> = handle.getStateFlow(SAVED_STATE_KEY_USER_BLOCKED, false)
    private val followerCountState: StateFlow<FollowerCount> = handle.getStateFlow(SAVED_STATE_KEY_FOLLOWER_COUNT, FollowerCount.EMPTY)

    init {
        // Loading happens only when no result was saved, so a restored Loaded or Error state is
        // not fetched again, and a restored Error is not retried.
        if (profileInfoState.value is ProfileInfoState.Loading) {
            viewModelScope.launch {
                val otherUserId = userIdArg
                val currentUser = getUser()
                // A non-null result marks the own profile. A failed account fetch still yields an
                // empty Biography, keeping the own-profile branch; a missing member gives null and
                // falls back to the public text.
                val ownBiography: Biography? = if (otherUserId == currentUser.id) {
                    when (val r = accountRepository.fetchAccount()) {
                        is Outcome.Success -> r.value.member?.biography
                        is Outcome.Failure -> Biography()
                    }
                } else {
                    null
                }

                // Only loadProfile runs on the secondary context; mapping and state writes resume
                // on the view model scope's context.
                when (val r = withContext(profileRepository.getSecondary()) { profileRepository.loadProfile(otherUserId) }) {
                    is Outcome.Success -> {
                        val profile = r.value
                        val currentUser2 = getUser()
                        val isOwnProfile = currentUser2.id == userIdArg

                        val shouldDisplayBio = Preconditions.observe(dataStore.getDataStore(), ShouldDisplayBiographyBanner.KEY).first()
                        // The tooltip appears only on the own profile, when either the navigation
                        // flag or the stored preference is true.
                        val isTooltipDisplayed = (
                            showAwarenessTooltip ||
                                Preconditions.observe(blockedUserStore.getPreferences(), ShouldDisplayResponsivenessBadgeTooltip.KEY).first()
                            ) && isOwnProfile

                        // For another user's profile, the public text is shown as APPROVED; for
                        // the own profile, the account's value and review status are used. Both
                        // take the stored banner flag.
                        val biographyUi: BiographyUI = if (ownBiography == null) {
                            BiographyUI(profile.getBiographyText(), ReviewStatus.APPROVED, shouldDisplayBio)
                        } else {
                            BiographyUI(ownBiography.value, ownBiography.status, shouldDisplayBio)
                        }

                        val rating = profile.getRating()
                        // Any level outside Low, Medium and High maps to null, meaning no badge.
                        val responsivenessBadgeLevel: PrefetchDisabledInitializer? = when (profile.getLevel()) {
                            Level2.Low -> PrefetchDisabledInitializer.Low
                            Level2.Medium -> PrefetchDisabledInitializer.Medium
                            Level2.High -> PrefetchDisabledInitializer.High
                            else -> null
                        }

                        // Transaction takes precedence, so a profile flagged both as transaction
                        // and landlord gets TRANSACTION.
                        val verificationMethod = when {
                            profile.getIsTransaction() -> VerificationReason.TRANSACTION
                            profile.getIsLandLord() -> VerificationReason.LAND_LORD
                            else -> VerificationReason.NOT_VERIFIED
                        }

                        // Follower count, blocked, report and recommended-seller fields start at
                        // fixed values here; blocked and follower state live under their own
                        // handle keys. A missing reply rate becomes 0, and a reply rate text such
                        // as "98 %" becomes "98%".
                        val profileInfo = ProfileInfo(
                            userId = otherUserId,
                            name = profile.getName(),
                            adsCount = profile.getAdsCount(),
                            isSelfProfile = isOwnProfile,
                            department = profile.getDepartment(),
                            profilePictureUrl = profile.getPictureUrl(),
                            memberSince = profile.getMemberSince(),
                            ratingStars = rating?.score,
                            ratingCount = rating?.count,
                            replyTime = profile.getReplyTime(),
                            replyTimeText = profile.getReplyTimeText(),
                            replyRatePercentage = profile.getReplyRatePercentage() ?: 0,
                            replyRate = profile.getReplyRateText()?.replace(" %", "%"),
                            lastActivity = profile.getLastActivity(),
                            isOnline = profile.getIsOnline(),
                            isRecommendedUser = profile.getIsRecommended(),
                            followerCount = FollowerCount.EMPTY,
                            verificationMethod = verificationMethod,
                            isVerifiedPhoneNumber = profile.getIsVerifiedPhone(),
                            isProTopSeller = profile.getIsProTopSeller(),
                            isUserBlocked = false,
                            isReportUserAvailable = false,
                            showRecommendedSeller = false,
                            responsivenessBadgeLevel = responsivenessBadgeLevel,
                            biography = biographyUi,
                            isAwarenessTooltipDisplayed = isTooltipDisplayed,
                        )
                        // This write emits through profileInfoState and the combined flow.
                        handle[SAVED_STATE_KEY_PROFILE_INFO] = ProfileInfoState.Loaded(profileInfo)

                        // Launched only after Loaded is stored, so the block can read the loaded
                        // state.
                        viewModelScope.launch(block = HeavyMachineryViewModel(20, null, this@ProfileInfoViewModel))
                    }
                    is Outcome.Failure -> {
                        // Any failure from loadProfile leaves the screen in Error until the view
                        // model is recreated with no saved result.
                        handle[SAVED_STATE_KEY_PROFILE_INFO] = ProfileInfoState.Error
                    }
                }
                // Reached after both the Loaded and Error branches, closing the trace started at
                // the end of init.
                headerTracker.stopTrace("profile_header_display")
            }

            // These two blocks run alongside the profile load and differ only by their last
            // argument; like the load, they start only when no result was saved.
            viewModelScope.launch(block = OrderDetailsStepActionSerializer(this@ProfileInfoViewModel, null, 0))
            viewModelScope.launch(block = OrderDetailsStepActionSerializer(this@ProfileInfoViewModel, null, 1))
        }

        // Collected for the whole view model lifetime, whether or not a result was restored, and
        // re-run whenever any of the three saved flows changes.
        combine(profileInfoState, userBlockedState, followerCountState, EncryptedCardRequestSerializer(this, null))
            .launchIn(viewModelScope)

        headerTracker.startTrace("profile_header_display")
    }

    override fun onCleared() {
        // Cancels the trace if the view model is cleared before the load stops it.
        headerTracker.cancelTrace("profile_header_display")
        super.onCleared()
    }

    companion object {
        /**
         * The user id and awareness tooltip keys must be filled before construction; the other
         * keys are written by this view model.
         */
        internal const val SAVED_STATE_KEY_USER_ID = "saved_state:user_id"
        internal const val SAVED_STATE_KEY_AWARENESS_TOOLTIP = "showAwarenessTooltip"
        internal const val SAVED_STATE_KEY_PROFILE_INFO = "saved_state:profile_info"
        internal const val SAVED_STATE_KEY_USER_BLOCKED = "saved_state:user_blocked"
        internal const val SAVED_STATE_KEY_FOLLOWER_COUNT = "saved_state:followCount"
    }
}
