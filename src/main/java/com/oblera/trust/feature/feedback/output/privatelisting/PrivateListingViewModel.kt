/*
 * Holds both feedback lists for the private listing, and both start empty. displayType picks which
 * list the view shows, and it defaults to received.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import com.oblera.trust.feature.feedback.output.privatelisting.PrivateFeedbackListingView.FeedbackType
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackListItem

data class PrivateListingViewModel (
    val displayType: FeedbackType = FeedbackType.RECEIVED,
    val receivedReviews: List<FeedbackListItem> = emptyList(),
    val givenReviews: List<FeedbackListItem> = emptyList()
)
