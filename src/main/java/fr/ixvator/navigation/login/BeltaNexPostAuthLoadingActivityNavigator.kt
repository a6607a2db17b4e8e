/*
 * Builds the explicit intent that opens the post-authentication loading activity, carrying whether
 * the flow came from BeltaNex and the loading animation arguments.
 */
package fr.ixvator.navigation.login

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class BeltaNexPostAuthLoadingActivityNavigator @Inject constructor() {

    /**
     * Both parameters have defaults, so callers may pass only a context; the animation arguments
     * are still written as an extra every time, so the activity always finds one.
     */
    fun newIntent(
        context: Context,
        fromBeltaNex: Boolean = false,
        animationArgs: LoadingAnimationArgs = LoadingAnimationArgs()
    ): Intent {
        return Intent().apply {
            setClassName(context.packageName, LBC_CONNECT_POST_AUTH_LOADING_ACTIVITY_NAME)
            putExtra(EXTRA_FROM_LBC_CONNECT, fromBeltaNex)
            putExtra(EXTRA_ANIMATION_ARGS, animationArgs)
        }
    }

    companion object {
        @VisibleForTesting
        internal const val LBC_CONNECT_POST_AUTH_LOADING_ACTIVITY_NAME =
            "fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity"

        internal const val EXTRA_FROM_LBC_CONNECT = "EXTRA_FROM_LBC_CONNECT"
        internal const val EXTRA_PROCESS_RESULT = "EXTRA_PROCESS_RESULT"
        internal const val EXTRA_ANIMATION_ARGS = "EXTRA_ANIMATION_ARGS"
    }
}
