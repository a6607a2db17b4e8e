package fr.ixvator.connect.client

import android.app.PendingIntent
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * A ViewModel for managing web authentication.
 *
 * This ViewModel provides an interface for users to authenticate themselves using their web account. It can be used to
 * authenticate users before making requests to protected resources.
 *
 */
internal abstract class WebAuthViewModel : ViewModel() {
    /**
     * The authentication result of the last authentication attempt.
     *
     * This property contains the authentication result of the last authentication attempt. It is updated whenever a new
     * authentication attempt is made.
     */
    abstract val authenticationResult: LiveData<AuthenticationStateResult>

    /**
     * Handles the result of an activity started from the ViewModel.
     *
     * @param requestCode The request code of the activity.
     * @param resultCode The result code of the activity.
     * @param data An Intent object containing any additional data that was sent back from the activity.
     */
    abstract fun onActivityResult(requestCode: Int = 100, resultCode: Int, data: Intent?)

    /**
     * Starts the authentication flow.
     *
     * The user can then authenticate themselves using their web account.
     *
     * @param activity The activity that initiated the authentication flow.
     */
    abstract fun signIn(activity: FragmentActivity)

    /**
     * Starts the authentication flow and handles the result in a custom way, through the given pending intents.
     *
     * @param activity The activity that initiated the authentication flow.
     * @param completedIntent The intent to send when the authentication flow is completed.
     * @param canceledIntent The intent to send when the authentication flow is cancelled.
     */
    abstract fun signIn(activity: FragmentActivity, completedIntent: PendingIntent, canceledIntent: PendingIntent)

    /**
     * Signs the user out of their web account.
     *
     * @param activity The activity that initiated the logout flow.
     */
    abstract fun signOut(activity: FragmentActivity)

    /**
     * Interface for creating instances of [WebAuthViewModel].
     */
    interface Factory {
        /**
         * Creates a new instance of a ViewModel.
         *
         * @param sdkOptions The options for the SDK.
         * @param configuration The configuration options for the LBC Connect SDK.
         * @return A new instance of a ViewModel.
         */
        fun create(sdkOptions: SDKOptions, configuration: Configuration): WebAuthViewModel
    }
}
