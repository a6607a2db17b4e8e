/*
 * Loads a nullable list of nullable participants for one id through the config's public feedback
 * repository.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.fenlelia.trust.common.core.repository.DataLoader
import com.fenlelia.trust.feedback.common.TrustFeedbackConfig
import com.fenlelia.trust.feedback.output.shared.model.Participant

/**
 * Both constructor values stay public properties.
 */
internal class FeedbackPublicListingDataLoader(
    val config: TrustFeedbackConfig,
    val id: String
) : DataLoader<String, List<Participant?>?>(id,config.publicFeedbackRepository)
