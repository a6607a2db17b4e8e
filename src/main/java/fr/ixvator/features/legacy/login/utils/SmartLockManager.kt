/*
 * Bridges the Google Smart Lock credentials API to a login screen: it saves, requests and deletes
 * email/password credentials and reports outcomes to a SmartLockListener. bind attaches it to an
 * activity's lifecycle, whose start and stop events register and unregister it with
 * GoogleApiClientManager. The manager's connection event then triggers a credential request. When
 * a result needs user interaction, the activity starts a resolution, and the host must forward
 * onActivityResult here, which clears the isResolving guard and turns the result code into a
 * listener callback.
 */
package fr.ixvator.features.legacy.login.utils

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import fr.ixvator.common.android.purgatory.manager.GoogleApiClientManager
import fr.ixvator.logger.LBCLogger
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@Deprecated(message = "Will be replaced by native login.")
class SmartLockManager @Inject constructor(
    private val googleApiClientManager: GoogleApiClientManager
) : LifecycleObserver {

    /**
     * Held weakly so this injected object does not keep a finished activity alive; resolutions are
     * skipped once it is cleared.
     */
    private var activityReference: WeakReference<Activity> = WeakReference(null)
    private var lifecycle: Lifecycle? = null
    /**
     * When false, onEvent disables automatic sign-in before requesting credentials.
     */
    private var shouldAutoLogin: Boolean = false
    private var listener: SmartLockListener? = null
    /**
     * Set only after a resolution actually starts and cleared in onActivityResult, so at most one
     * resolution runs at a time.
     */
    private var isResolving: Boolean = false

    /**
     * Adding the observer makes ON_START and ON_STOP drive register and unRegister; a second bind
     * overwrites the earlier activity, listener and flag.
     */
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
        // Resets the flag to true, so a connection event arriving after unbind does not disable
        // auto sign-in.
        shouldAutoLogin = true
    }

    /**
     * Reports failure at once when no client is available; otherwise the outcome arrives through
     * the save callback or, if the user must confirm, later through onActivityResult with
     * RC_SAVE_CREDENTIALS.
     */
    fun saveCredentials(email: String, password: String) {
        val credentialBuilder = Credential.Builder(email).setPassword(password)
        val credential = credentialBuilder.build()

        googleApiClientManager.getGoogleApiClient()?.let { apiClient ->
            Auth.CredentialsApi.save(apiClient, credential).setResultCallback(object : ResultCallback<Status> {
                override fun onResult(status: Status) {
                    val statusResult = status.status
                    if (statusResult.isSuccess) {
                        listener?.onSaveCredentialSuccess()
                    } else {
                        // Try to resolve the save request.
                        if (statusResult.hasResolution()) {
                            resolveResult(statusResult, RC_SAVE_CREDENTIALS)
                        } else {
                            listener?.onSaveCredentialFailure()
                        }
                    }
                }
            })
        } ?: listener?.onSaveCredentialFailure()
    }

    /**
     * Only success and RESOLUTION_REQUIRED lead to a listener call; SIGN_IN_REQUIRED is just
     * logged, and other failures or a missing client produce no callback.
     */
    private fun requestCredentials() {
        val credentialRequestBuilder = CredentialRequest.Builder().setPasswordLoginSupported(true)
        val credentialRequest = credentialRequestBuilder.build()
        googleApiClientManager.getGoogleApiClient()?.let { apiClient ->
            Auth.CredentialsApi.request(apiClient, credentialRequest).setResultCallback(
                object : ResultCallback<CredentialRequestResult> {
                    override fun onResult(credentialRequestResult: CredentialRequestResult) {
                        val status = credentialRequestResult.status
                        val statusCode = status.statusCode
                        if (status.isSuccess) {
                            listener?.onGetCredentialsSuccess(credentialRequestResult.credential)
                        } else {
                            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                                resolveResult(status, RC_GET_CREDENTIALS)
                            } else if (statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
                                LBCLogger.getLBCLogger().d("Sign in required")
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The delete result is never observed, and nothing happens without a client.
     */
    fun deleteInvalidCredential(email: String, password: String) {
        googleApiClientManager.getGoogleApiClient()?.let { apiClient ->
            val builder = Credential.Builder(email).setPassword(password)
            val credential = builder.build()
            Auth.CredentialsApi.delete(apiClient, credential)
        }
    }

    /**
     * The guard is checked first so a second failing request cannot open another resolution screen
     * over one already shown; if the activity has been collected, nothing starts and the flag
     * stays false.
     */
    private fun resolveResult(status: Status, requestCode: Int) {
        if (isResolving) {
            LBCLogger.getLBCLogger().d("resolveResult: already resolving.")
            return
        }
        LBCLogger.getLBCLogger().d("Resolving: $status")
        if (status.hasResolution()) {
            LBCLogger.getLBCLogger().d("STATUS: RESOLVING")
            try {
                activityReference.get()?.let {
                    status.startResolutionForResult(it, requestCode)
                    // Set after the call so a thrown SendIntentException leaves the guard clear.
                    isResolving = true
                }
            } catch (e: IntentSender.SendIntentException) {
                LBCLogger.getLBCLogger().e(e)
            }
        }
    }

    /**
     * Clears the guard for any forwarded request code; codes other than the two constants are
     * otherwise ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        isResolving = false
        when (requestCode) {
            RC_SAVE_CREDENTIALS -> onSaveCredentialActivityResult(resultCode)
            RC_GET_CREDENTIALS -> onGetCredentialActivityResult(resultCode, data)
        }
    }

    private fun onSaveCredentialActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            listener?.onSaveCredentialSuccess()
        } else {
            listener?.onSaveCredentialFailure()
        }
    }

    private fun onGetCredentialActivityResult(resultCode: Int, data: Intent?) {
        // Success needs both RESULT_OK and a credential in the extras: RESULT_OK with null data
        // still reports failure.
        val isCredentialValid = resultCode == Activity.RESULT_OK
        val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)

        if (isCredentialValid && credential != null) {
            listener?.onGetCredentialsSuccess(credential)
        } else {
            listener?.onGetCredentialsFailure()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun register(): Bundle? = googleApiClientManager.registerClient(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unRegister() = googleApiClientManager.unregisterClient(this)

    /**
     * Auto sign-in is disabled before the request, so with shouldAutoLogin false the request is
     * not answered by an automatic sign-in.
     */
    @Subscribe
    fun onEvent(event: GoogleApiClientManager.OnConnectedEvent) {
        if (!shouldAutoLogin) {
            Auth.CredentialsApi.disableAutoSignIn(googleApiClientManager.getGoogleApiClient())
        }
        requestCredentials()
    }

    companion object {
        /**
         * Request codes 4567 for saving and 4568 for reading tell onActivityResult which flow a
         * resolution belonged to.
         */
        const val RC_SAVE_CREDENTIALS: Int = 4567
        const val RC_GET_CREDENTIALS: Int = RC_SAVE_CREDENTIALS + 1
    }

    interface SmartLockListener {
        fun onSaveCredentialSuccess()
        fun onSaveCredentialFailure()
        fun onGetCredentialsSuccess(credentials: Credential?)
        fun onGetCredentialsFailure()
    }
}
