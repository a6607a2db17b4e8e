/*
 * Builds the feedback SDK configuration in three layers. A base config holds the date formatter
 * and trackers, a feedback config built on it adds the API URL, and an input config built on both
 * adds the screen's look and behaviour. base and feedbackConfig are created lazily once and then
 * reused, while feedbackInput is rebuilt on every read.
 */
package fr.ixvator.features.feedback.config

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.common.TrustFeedbackConfig
import com.fenlelia.trust.feedback.input.config.HintType
import com.fenlelia.trust.feedback.input.config.RatingButtonConfig
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.standardlibraryextensions.newCalendar
import java.net.URL
import java.util.Calendar
import javax.inject.Inject
import fr.ixvator.common.android.R as commonandroidR

class TrustSdkConfigImpl @Inject constructor(
    private val context: Context,
    private val configuration: Configuration,
    private val tracker: FeedbackInputTracker
) : TrustSdkConfig {

    /**
     * The current year and the tracker set are both fixed at the first read of base. A long-lived
     * instance keeps that year, and later changes to the remote flag don't change the trackers.
     */
    override val base: TrustConfig by lazy {
        TrustConfig.Builder.newBuilder()
            .dateFormatter(TrustDateFormatter(currentYear = newCalendar().get(Calendar.YEAR)))
            .trackers(
                if (RemoteConfig.repository[IdentityRemoteConfigs.IDENTITY_MULTI_QUESTION_TRACKING]) {
                    // With the multi-question flag on, the question-answer and text-answer
                    // trackers are used instead of the send-click tracker.
                    listOf(
                        tracker.questionViewEventTracker,
                        tracker.questionAnswerEventTracker,
                        tracker.textQuestionAnswerEventTracker
                    )
                } else {
                    listOf(
                        tracker.questionViewEventTracker,
                        tracker.sendFeedbackClickTracker
                    )
                }
            )
            .build(context)
    }

    /**
     * Reading this forces base first. The URL constructor throws if the configured proxy URL
     * string isn't a valid URL.
     */
    override val feedbackConfig: TrustFeedbackConfig by lazy {
        TrustFeedbackConfig.Builder.newBuilder(base)
            .feedbackApiUrl(URL(configuration.trustFeedbackApiProxyBaseUrl))
            .build()
    }

    /**
     * A custom getter rather than lazy, so each read makes new drawables and a new config.
     */
    override val feedbackInput: TrustFeedbackInputConfig
        get() = TrustFeedbackInputConfig.Builder.newBuilder(base, feedbackConfig)
            .themeResId(R.style.IxvatorTrust)
            .ratingButtonConfigs(
                Array(5) {
                    // The !! throws if the star drawable can't be loaded.
                    val icon = AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_feedback_star
                    )!!

                    // Tints each star with the common light grey colour.
                    DrawableCompat.setTint(
                        icon,
                        ContextCompat.getColor(context, commonandroidR.color.commonandroid_grey_light)
                    )
                    RatingButtonConfig(icon)
                }
            )
            .hintType(HintType.SUBHEADER)
            .submitButtonEnabled(true)
            .fillRatingsBelowSelected(true)
            .isSecondaryButtonVisible(true)
            .stepIndicatorEnabled(false)
            .build(context)
}
