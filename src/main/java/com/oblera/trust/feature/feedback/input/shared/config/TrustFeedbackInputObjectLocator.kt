/*
 * Keeps one process-wide instance bundling the core and feedback-input configs, and builds
 * presenters from them. initialize must run before instance, which otherwise throws
 * IllegalStateException, and isInitialized lets callers check first. Each presenter takes its
 * repository, storages, tracker and single-page flag from the input config, plus two comment
 * prompts from string resources.
 */
package com.oblera.trust.feature.feedback.input.shared.config

import android.content.Context
import com.oblera.trust.R
import com.oblera.trust.core.config.TrustConfig
import com.oblera.trust.feature.feedback.input.shared.usecase.FeedbackPresenter

internal class TrustFeedbackInputObjectLocator private constructor(
    val config: TrustConfig,
    val inputConfig: TrustFeedbackInputConfig
) {

    companion object {

        private var _instance: TrustFeedbackInputObjectLocator? = null

        @JvmStatic
        fun instance(): TrustFeedbackInputObjectLocator {
            return _instance
                ?: throw IllegalStateException("TrustFeedbackInputObjectLocator not initialized")
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            return _instance != null
        }

        /**
         * A later call replaces the instance, so presenters built afterwards see the new configs.
         */
        @JvmStatic
        fun initialize(config: TrustConfig, inputConfig: TrustFeedbackInputConfig) {
            _instance = TrustFeedbackInputObjectLocator(config, inputConfig)
        }
    }

    /**
     * Both prompts are resolved through the passed context on every call, so they match its
     * current resources.
     */
    fun makeFeedbackPresenter(
        context: Context,
        userToken: String,
        ui: FeedbackPresenter.Ui
    ): FeedbackPresenter {
        return FeedbackPresenter(
            userToken,
            inputConfig.questionsRepository,
            inputConfig.answersDataSourceWrite,
            inputConfig.answersListStorage,
            ui,
            inputConfig.trackerManager,
            context.getString(R.string.trust_comment_question),
            context.getString(R.string.trust_comment_question_optional),
            inputConfig.isSinglePageInput
        )
    }
}
