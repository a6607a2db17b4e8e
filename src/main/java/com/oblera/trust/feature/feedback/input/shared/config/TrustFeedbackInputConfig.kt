/*
 * Holds the wired dependencies and display options for the feedback input feature, built from a
 * shared TrustConfig. Builder setters only store options; build(context) then creates a questions
 * Repository with QuestionsApiDataSourceRead as its data source plus a preferences cache, an
 * answers writer, local answer storage, and a TrackerManager fed by whichever tracking sources
 * were supplied. Unset theme and step indicator options fall back to defaults. The constructor is
 * private, so instances come only from Builder.build.
 */
package com.oblera.trust.feature.feedback.input.shared.config

import android.content.Context
import androidx.annotation.StyleRes
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.trust.R
import com.oblera.trust.core.config.TrustConfig
import com.oblera.trust.core.repository.Repository
import com.oblera.trust.core.repository.TimestampValidatorSystemTime
import com.oblera.trust.feature.feedback.input.shared.api.AnswersApiDataSourceWrite
import com.oblera.trust.feature.feedback.input.shared.api.QuestionsApiDataSourceRead
import com.oblera.trust.feature.feedback.input.shared.model.QuestionsList
import com.oblera.trust.feature.feedback.input.shared.storage.AnswersListStorage
import com.oblera.trust.feature.feedback.input.shared.storage.QuestionsPrefsDataCache
import com.oblera.trust.feature.feedback.input.shared.theme.RatingButtonConfig
import com.oblera.trust.feature.feedback.input.shared.tracking.PulseTracking
import com.oblera.trust.feature.feedback.input.shared.tracking.TrackerManager
import com.oblera.trust.feature.feedback.input.shared.tracking.TrackingCallbacks

/**
 * ratingButtonConfigs is null when the builder never set it, while themeResId and
 * stepIndicatorProvider are never null because build substitutes defaults.
 */
class TrustFeedbackInputConfig private constructor(val questionsRepository: Repository<String, QuestionsList>,
                                                   val answersDataSourceWrite: AnswersApiDataSourceWrite,
                                                   val answersListStorage: AnswersListStorage,
                                                   val ratingButtonConfigs: Array<RatingButtonConfig>?,
                                                   val fillRatingsBelowSelected: Boolean = false,
                                                   val trackerManager: TrackerManager,
                                                   @StyleRes val themeResId: Int,
                                                   val stepIndicatorProvider: StepIndicatorProvider,
                                                   val isSinglePageInput: Boolean,
                                                   val isSecondaryButtonVisible: Boolean) {

    /**
     * Each setter returns this for chaining, and a later call overwrites an earlier one. Every
     * build call creates fresh repository, cache, storage and tracker objects rather than reusing
     * earlier ones.
     */
    class Builder private constructor(private val config: TrustConfig) {
        private var pulseTracker: PulseTracker? = null
        private var trackingCallbacks: TrackingCallbacks? = null
        private var ratingButtonConfigs: Array<RatingButtonConfig>? = null
        private var fillRatingsBelowSelected = false
        private var themeResId: Int? = null
        private var stepIndicatorProvider: StepIndicatorProvider? = null
        private var isSinglePageInput = false
        private var isSecondaryButtonVisible = false

        companion object {
            @SuppressWarnings("WeakerAccess")
            @JvmStatic
            fun newBuilder(config: TrustConfig): Builder = Builder(config)

            /**
             * Lifetime given to the questions cache's timestamp validator in build.
             */
            private const val QUESTIONS_CACHE_TIME = 5 * 60 * 1000L // 5 minutes
        }

        /**
         * Exposes the TrustConfig that build will draw its URL, headers, HTTP client and Gson
         * from.
         */
        fun getConfig(): TrustConfig = config

        fun pulseTracker(pulseTracker: PulseTracker): Builder {
            this.pulseTracker = pulseTracker
            return this
        }

        fun trackingCallbacks(trackingCallbacks: TrackingCallbacks): Builder {
            this.trackingCallbacks = trackingCallbacks
            return this
        }

        fun ratingButtonConfigs(configs: Array<RatingButtonConfig>): Builder {
            this.ratingButtonConfigs = configs
            return this
        }

        fun fillRatingsBelowSelected(fillRatingsBelowSelected: Boolean): Builder {
            this.fillRatingsBelowSelected = fillRatingsBelowSelected
            return this
        }

        fun themeResId(@StyleRes themeResId: Int): Builder {
            this.themeResId = themeResId
            return this
        }

        /**
         * Unlike the other setters this accepts null, which makes build use
         * DefaultStepIndicatorProvider.
         */
        fun stepIndicatorProvider(stepIndicatorProvider: StepIndicatorProvider?): Builder {
            this.stepIndicatorProvider = stepIndicatorProvider
            return this
        }

        /**
         * Sets whether the feedback input is displayed on a single screen or separately
         */
        fun isSinglePageInput(isSinglePageInput: Boolean): Builder {
            this.isSinglePageInput = isSinglePageInput
            return this
        }

        /**
         * Sets whether the skip/secondary button is visible
         */
        fun isSecondaryButtonVisible(isSecondaryButtonVisible: Boolean): Builder {
            this.isSecondaryButtonVisible = isSecondaryButtonVisible
            return this
        }

        fun build(context: Context): TrustFeedbackInputConfig {
            // Questions are cached in preferences, serialized with the same Gson instance that the
            // API sources use.
            val cache = QuestionsPrefsDataCache(context, config.gson,
                    TimestampValidatorSystemTime(QUESTIONS_CACHE_TIME))

            val questionsRepository = Repository<String, QuestionsList>().apply {
                setDataSource(QuestionsApiDataSourceRead(config.feedbackApiUrl, config.feedbackHeaders,
                        config.httpClient, config.gson))
                addDataCache(cache)
            }

            // The writer gets the same URL, headers, client and Gson as the reader, so both locate
            // the open feedback item through the same DataSourceUtils lookup.
            val answersDataSourceWrite = AnswersApiDataSourceWrite(config.feedbackApiUrl, config.feedbackHeaders,
                    config.httpClient, config.gson)

            val answersListStorage = AnswersListStorage(context, config.gson)

            // Both tracking sources are optional: with both set, the app callbacks are registered
            // before the Pulse adapter, and with neither the manager has no callbacks.
            val trackerManager = TrackerManager().apply {
                trackingCallbacks?.let { addTrackingCallbacks(it) }
                pulseTracker?.let { pt -> addTrackingCallbacks(PulseTracking(pt)) }
            }

            // Arguments are positional and must follow the constructor order. For example, a
            // builder given only isSinglePageInput(true) yields R.style.TrustFeedbackInputTheme, a
            // DefaultStepIndicatorProvider, null rating configs, and false for both
            // fillRatingsBelowSelected and isSecondaryButtonVisible.
            return TrustFeedbackInputConfig(questionsRepository, answersDataSourceWrite,
                    answersListStorage, ratingButtonConfigs, fillRatingsBelowSelected, trackerManager,
                    themeResId ?: R.style.TrustFeedbackInputTheme,
                    stepIndicatorProvider ?: DefaultStepIndicatorProvider(),
                    isSinglePageInput, isSecondaryButtonVisible)
        }
    }
}
