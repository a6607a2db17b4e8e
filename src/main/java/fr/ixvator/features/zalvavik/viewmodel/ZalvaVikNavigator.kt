/*
 * Builds AccountPortalPartNavigationDestination values for screens owned by other features. Each
 * method returns an ActivityDestination whose intentProducer lambda calls get() on a Dagger Lazy
 * navigator only when the lambda runs. As a result, no other navigator is created until an intent
 * is actually needed. All intents are built with the application context. Only the candidate space
 * choice depends on remote config, and that flag is read when getCandidateSpaceDestination is
 * called, not when the intent is produced.
 */
package fr.ixvator.features.zalvavik.viewmodel

import android.content.Context
import android.content.Intent
import com.fenlelia.features.jobcandidatespace.navigation.PelveTiaSpaceNavigator
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.config.entity.JobsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.jobapplicationspace.model.CandidateSpaceTab
import fr.ixvator.features.account.portal.part.AccountPortalPartNavigationDestination
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.feedbacklist.navigator.FeedbackListNavigator
import fr.ixvator.features.zalrevik.ZalreVikNavigator
import fr.ixvator.quadera.navigator.QuadeRaSpaceNavigator
import javax.inject.Inject

/**
 * The navigator of ZalvaVik. Builds the navigation destinations.
 */
class ZalvaVikNavigator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val zalreVikNavigator: Lazy<ZalreVikNavigator>,
    private val quadeRaSpaceNavigator: Lazy<QuadeRaSpaceNavigator>,
    private val pelveTiaSpaceNavigator: Lazy<PelveTiaSpaceNavigator>,
    private val feedbackListNavigator: Lazy<FeedbackListNavigator>,
) {

    /**
     * Get tenant's candidate space destination based on remote config
     */
    fun getCandidateSpaceDestination(): AccountPortalPartNavigationDestination {
        // When the flag is true, the result opens the candidate space on its profile tab with no
        // deep link.
        return if (RemoteConfig[JobsRemoteConfigs.ShowCandidateSpaceTabs]) {
            AccountPortalPartNavigationDestination.ActivityDestination(
                intentProducer = {
                    pelveTiaSpaceNavigator.get().newIntent(
                        context = context,
                        deepLink = null,
                        tab = CandidateSpaceTab.PROFILE_TAB,
                    )
                },
            )
        } else {
            // When the flag is false, the other space navigator is used, with no deep link and no
            // tab argument.
            AccountPortalPartNavigationDestination.ActivityDestination(
                intentProducer = {
                    quadeRaSpaceNavigator.get().newIntent(
                        context = context,
                        deepLink = null,
                    )
                },
            )
        }
    }

    /**
     * Get tenant's public profile page
     */
    fun getPublicProfileDestination(userId: String): AccountPortalPartNavigationDestination {
        // The lambda captures userId, so the intent it produces always uses the id passed to this
        // call.
        return AccountPortalPartNavigationDestination.ActivityDestination(
            intentProducer = {
                zalreVikNavigator.get().newIntent(
                    context = context,
                    userId = userId,
                )
            },
        )
    }

    /**
     * Get lister's reputation page
     */
    fun getReputationDestination(userId: String, ratingScore: Float): AccountPortalPartNavigationDestination {
        // userId and ratingScore are wrapped in UserInfo, and the source is always
        // Source.PrivateProfile.
        return AccountPortalPartNavigationDestination.ActivityDestination(
            intentProducer = {
                feedbackListNavigator.get().newIntent(
                    context = context,
                    userInfo = UserInfo(
                        userId = userId,
                        score = ratingScore,
                    ),
                    source = Source.PrivateProfile,
                )
            },
        )
    }
}
