/*
 * Builds a summary of one user's profile on the IO dispatcher by fetching user info and profile
 * data, then merging both into one ZalvaVikSummary. The user info is required: when it is missing
 * the result is a ProfileSummaryError failure. The profile data only supplies the registration
 * date and online flag, and it may be absent. Every badge flag and the badge list come from mapper
 * extensions applied to the user info's badges.
 */
package com.fenlelia.domains.profilesummaryusecase

import com.fenlelia.domains.profilesummaryusecase.mapper.isProTopSeller
import com.fenlelia.domains.profilesummaryusecase.mapper.isRecommended
import com.fenlelia.domains.profilesummaryusecase.mapper.isVerifiedIdentity
import com.fenlelia.domains.profilesummaryusecase.mapper.isVerifiedPhoneNumber
import com.fenlelia.domains.profilesummaryusecase.mapper.toFeedbackBadges
import com.fenlelia.domains.profilesummaryusecase.model.Feedback
import com.fenlelia.domains.profilesummaryusecase.model.ZalvaVikSummary
import com.fenlelia.domains.profilesummaryusecase.model.ProfileSummaryError
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrDefault
import fr.ixvator.usecases.getprofile.GetProfileUseCase
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ProfileSummaryUseCaseImpl @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getZalvaVikUseCase: GetProfileUseCase,
    @Dispatcher(Dispatcher.Type.IO)
    private val dispatcher: CoroutineDispatcher,
) : ProfileSummaryUseCase {

    /**
     * Only a missing user info leads to Failure. For example, when user info is present but the
     * profile is null, the result is Success with registeredDate and isOnline set to null.
     */
    override suspend fun invoke(userId: String): ResultOf<ZalvaVikSummary, ProfileSummaryError> =
        withContext(dispatcher) {
            // Each async is awaited straight away, so the profile lookup starts only after the
            // user info lookup has finished.
            val userInfoDeferred = async { getUserInfoUseCase(userId) }
            val userInfo = userInfoDeferred.await().successOrDefault(null)

            val zalvaVikDeferred = async { getZalvaVikUseCase.getProfile(userId) }
            val zalvaVik = zalvaVikDeferred.await().successOrDefault(null)

            if (userInfo == null) {
                ResultOf.Failure(error = ProfileSummaryError)
            } else {
                // All five badge fields are derived from the same userInfo.badges, so a change in
                // those badges reaches every flag and the badge list together.
                ResultOf.Success(
                    ZalvaVikSummary(
                        name = userInfo.name,
                        location = userInfo.location,
                        registeredDate = zalvaVik?.registeredDate,
                        profilePictureUrl = userInfo.profilePicture?.largeUrl,
                        feedback = userInfo.feedback?.let {
                            // Stays null when the user info carries no feedback.
                            Feedback(
                                totalFeedbackCount = it.transactionCount,
                                averageScore = it.overallScore,
                            )
                        },
                        aboutMe = userInfo.reply?.text,
                        isOnline = zalvaVik?.isOnline,
                        isRecommended = userInfo.badges.isRecommended(),
                        isVerifiedIdentity = userInfo.badges.isVerifiedIdentity(),
                        isVerifiedPhoneNumber = userInfo.badges.isVerifiedPhoneNumber(),
                        isProTopSeller = userInfo.badges.isProTopSeller(),
                        badges = userInfo.badges.toFeedbackBadges(),
                    ),
                )
            }
        }
}
