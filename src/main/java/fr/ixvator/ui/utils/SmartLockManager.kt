/*
 * Wraps the Google credentials API for one bound activity. bind makes this a lifecycle observer,
 * so on start it registers with the shared GoogleApiClientManager. Once a connected event arrives,
 * it disables auto sign-in if asked and requests a saved credential. Save and request failures
 * that carry a resolution launch a system screen through the activity. The host must forward
 * onActivityResult here so the outcome reaches the SmartLockListener, and isResolving keeps it to
 * one resolution at a time.
 */
package fr.ixvator.ui.utils

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import fr.ixvator.manager.GoogleApiClientManager
import fr.ixvator.manager.GoogleApiClientManager.OnConnectedEvent
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class SmartLockManager @Inject constructor(
    private val googleApiClientManager: GoogleApiClientManager
) : LifecycleObserver {

    /**
     * Held weakly so this manager does not keep the activity from being collected; resolveResult
     * does nothing once it has been cleared.
     */
    private var activityReference = WeakReference<Activity?>(null)
    private var listener: SmartLockListener? = null
    /**
     * When false, the connected event disables auto sign-in before requesting credentials.
     */
    private var shouldAutoLogin = false
    /**
     * Set once a resolution screen is launched and cleared by onActivityResult; while set, further
     * resolutions are ignored.
     */
    private var isResolving = false
    private var lifecycle: Lifecycle? = null

    fun bind(activity: Activity, lifecycle: Lifecycle, listener: SmartLockListener, shouldAutoLogin: Boolean) {
        activityReference = WeakReference(activity)
        this.lifecycle = lifecycle
        this.shouldAutoLogin = shouldAutoLogin
        this.listener = listener
        lifecycle.addObserver(this)
    }

    fun unbind() {
        activityReference = WeakReference(null)
        listener = null
        lifecycle?.removeObserver(this)
        // Restores auto sign-in as allowed until the next bind supplies its own value.
        shouldAutoLogin = true
    }

    /**
     * Save or update the new credential in smart lock
     */
    fun saveCredentials(email: String, password: String) {
        val credential = Credential.Builder(email)
                .setPassword(password)
                .build()
        // Without a client the save is reported as a failure right away instead of being
        // attempted.
        val googleApiClient: GoogleApiClient? = googleApiClientManager.googleApiClient
        if (googleApiClient != null) {
            Auth.CredentialsApi.save(googleApiClient, credential)
                    .setResultCallback { result ->
                        val status = result.status
                        if (status.isSuccess) {
                            listener?.onSaveCredentialSuccess()
                        } else {
                            // A failing status with a resolution goes to resolveResult; the
                            // listener then hears the outcome later, through onActivityResult with
                            // RC_SAVE_CREDENTIALS.
                            if (status.hasResolution()) {
                                resolveResult(status, RC_SAVE_CREDENTIALS)
                            } else {
                                listener?.onSaveCredentialFailure()
                            }
                        }
                    }
        } else {
            listener?.onSaveCredentialFailure()
        }
    }

    /**
     * Request a saved credential
     */
    private fun requestCredentials() {
        val request = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()
        val googleApiClient: GoogleApiClient? = googleApiClientManager.googleApiClient
        // With no client nothing is requested and the listener is not called.
        googleApiClient?.let {
            Auth.CredentialsApi.request(googleApiClient, request)
                .setResultCallback { credentialRequestResult ->
                    val status: Status = credentialRequestResult.status
                    val statusCode: Int = status.statusCode

                    // Only success and RESOLUTION_REQUIRED reach the listener path;
                    // SIGN_IN_REQUIRED is only logged and any other code is ignored.
                    when {
                        status.isSuccess -> listener?.onGetCredentialsSuccess(credentialRequestResult.credential)
                        statusCode == CommonStatusCodes.RESOLUTION_REQUIRED -> resolveResult(status, RC_GET_CREDENTIALS)
                        statusCode == CommonStatusCodes.SIGN_IN_REQUIRED -> Timber.d("Sign in required")
                    }
                }
        }
    }

    /**
     * Delete the given credential from smart lock
     */
    fun deleteInvalidCredential(email: String, password: String) {
        val googleApiClient: GoogleApiClient? = googleApiClientManager.googleApiClient
        if (googleApiClient != null) {
            // The delete result is not observed, and nothing happens when no client is available.
            Auth.CredentialsApi.delete(googleApiClient, Credential.Builder(email)
                    .setPassword(password)
                    .build())
        }
    }

    /**
     * Process credential requests that resolve conflicts or require user intervention
     */
    private fun resolveResult(status: Status, requestCode: Int) {
        // Prevents a second resolution screen from launching while one is still pending.
        if (isResolving) {
            Timber.d("resolveResult: already resolving.")
            return
        }
        Timber.d("Resolving: $status")
        if (status.hasResolution()) {
            Timber.d("STATUS: RESOLVING")
            try {
                // isResolving is set only after a successful launch; if the activity is gone or
                // the send throws, it stays false and the listener is not told.
                activityReference.get()?.let {
                    status.startResolutionForResult(it, requestCode)
                    isResolving = true
                }
            } catch (e: IntentSender.SendIntentException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Read activity result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cleared before dispatch, so any result, even for a request code not handled here, allows
        // the next resolution.
        isResolving = false
        when (requestCode) {
            RC_GET_CREDENTIALS -> onGetCredentialActivityResult(resultCode, data)
            RC_SAVE_CREDENTIALS -> onSaveCredentialActivityResult(resultCode)
        }
    }

    /**
     * Process save activity result then process listener
     */
    private fun onSaveCredentialActivityResult(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            listener?.onSaveCredentialSuccess()
        } else {
            listener?.onSaveCredentialFailure()
        }
    }

    /**
     * Process get activity result then process listener
     */
    private fun onGetCredentialActivityResult(resultCode: Int, data: Intent?) {
        // Success needs both RESULT_OK and a credential in the extras; e.g. RESULT_OK with null
        // data still reports failure.
        val hasSelection = resultCode == RESULT_OK
        var credential: Credential? = null
        if (data != null) {
            credential = data.getParcelableExtra(Credential.EXTRA_KEY)
        }
        if (hasSelection && credential != null) {
            listener?.onGetCredentialsSuccess(credential)
        } else {
            listener?.onGetCredentialsFailure()
        }
    }

    @OnLifecycleEvent(ON_START)
    fun register(): Bundle? {
        return googleApiClientManager.registerClient(this)
    }

    @OnLifecycleEvent(ON_STOP)
    fun unRegister() {
        googleApiClientManager.unregisterClient(this)
    }

    /**
     * Called by the event bus when the shared client connects, which starts the credential
     * request.
     */
    @Subscribe
    fun onEvent(event: OnConnectedEvent) {
        if (!shouldAutoLogin) {
            Auth.CredentialsApi.disableAutoSignIn(googleApiClientManager.googleApiClient)
        }
        requestCredentials()
    }

    interface SmartLockListener {
        fun onGetCredentialsSuccess(credentials: Credential)
        fun onGetCredentialsFailure()
        fun onSaveCredentialSuccess()
        fun onSaveCredentialFailure()
    }

    companion object {
        /**
         * The host activity must pass these codes back through onActivityResult, and they must not
         * clash with its other request codes.
         */
        const val RC_SAVE_CREDENTIALS = 4567
        const val RC_GET_CREDENTIALS = 4568
    }
}
