/*
 * Declares how to build the Intent that opens the feedback list for a given user and entry point.
 * FeedbackListNavigatorImpl provides the implementation.
 */
package fr.ixvator.features.feedbacklist.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo

/**
 * Interface of the [FeedbackListNavigator]
 *
 * @see [FeedbackListNavigatorImpl]
 */
interface FeedbackListNavigator {

    fun newIntent(
        context: Context,
        userInfo: UserInfo,
        source: Source
    ): Intent
}
