/*
 * Builds the Intent that launches FeedbackListActivity, carrying the user info and the entry point
 * as extras.
 */
package fr.ixvator.features.feedbacklist.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import javax.inject.Inject

/**
 * Implementation of the [FeedbackListNavigator] which manages the navigation to the feedback list.
 */
class FeedbackListNavigatorImpl @Inject constructor() : FeedbackListNavigator {

    /**
     * Each putExtra call returns the same Intent, which lets the calls chain. UserInfo and Source
     * must both be types that Intent extras accept.
     */
    override fun newIntent(
        context: Context,
        userInfo: UserInfo,
        source: Source
    ) = Intent(
        context,
        FeedbackListActivity::class.java
    ).putExtra("feedback_list:user_info", userInfo)
        .putExtra("feedback_list:source", source)
}
