package fr.ixvator.features.feedback.config

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.common.TrustFeedbackConfig
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig

interface TrustSdkConfig {
    val base: TrustConfig
    val feedbackConfig: TrustFeedbackConfig
    val feedbackInput: TrustFeedbackInputConfig

    companion object {
        private const val USER_PREFIX = "sdrn:ixvator:user:"
        /**
         * Prefixes the raw id with no validation: "123" becomes "sdrn:ixvator:user:123"; an
         * empty id leaves the bare prefix.
         */
        fun buildUserSdrn(userId: String): String = "$USER_PREFIX$userId"
    }
}
