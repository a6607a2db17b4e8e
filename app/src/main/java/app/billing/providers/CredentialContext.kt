package app.billing.providers

import androidx.credentials.CredentialManager
import android.content.Context

/** Holds the credential manager together with the activity context it is used from. */
class CredentialContext(
    val credentialManager: CredentialManager,
    val activityContext: Context,
)
