/*
 * Handles activity results for the auth activity, with kind choosing how the result is read. With
 * kind 0 the result is cast to PostAuthResult: a failure just finishes the activity, anything else
 * sets RESULT_OK with an empty intent before finishing. Any other kind reads an ActivityResult,
 * turns cancellation into a user-cancel error and otherwise parses the returned intent into an
 * authorization response or exception.
 */
package app.p2p.state

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import authorization.AuthorizationErrors
import authorization.AuthorizationResponse
import fr.ixvator.features.beltanex.postauth.PostAuthFailure
import fr.ixvator.features.beltanex.postauth.PostAuthResult
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthActivity
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException

internal class AuthResultCallback<T : Any>(
    private val activity: BeltaNexAppAuthActivity,
    private val kind: Int
): ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> when (result as PostAuthResult) {
                is PostAuthFailure -> activity.finish()
                else -> {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                // A RESULT_FIRST_USER code is ignored and leaves the activity open with nothing
                // handled.
                if (resultCode != Activity.RESULT_FIRST_USER) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        activity.handleAuthorizationError(AuthorizationErrors.USER_CANCELED_AUTH_FLOW)
                    } else {
                        val data = activityResult.data
                        // Without data, or with data holding neither a response nor an exception,
                        // nothing happens and the activity stays open.
                        if (data != null) {
                            val response = AuthorizationResponse.fromIntent(data)
                            val exception = AuthorizationException.fromIntent(data)
                            // A response takes priority when the intent holds both, and it is
                            // handled in a coroutine tied to the activity lifecycle, so handling
                            // stops if that lifecycle is destroyed.
                            if (response != null) {
                                activity.lifecycleScope.launch {
                                    activity.handleAuthorizationResponse(response)
                                }
                            } else if (exception != null) {
                                activity.handleAuthorizationError(exception)
                            }
                        }
                    }
                }
            }
        }
    }
}
