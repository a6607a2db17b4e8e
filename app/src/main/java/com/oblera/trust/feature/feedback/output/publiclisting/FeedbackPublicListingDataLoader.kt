/*
 * Declares the loader that fetches a list of participants for a string id from the public feedback
 * repository held in the config.
 */
package com.oblera.trust.feature.feedback.output.publiclisting

import com.oblera.trust.core.config.TrustConfig
import com.oblera.trust.core.repository.DataLoader
import com.oblera.trust.feature.feedback.output.shared.model.Participant

class FeedbackPublicListingDataLoader internal constructor(
    val config: TrustConfig,
    val id: String
) : DataLoader<String, List<Participant>>(id, config.publicFeedbackRepository)
