package app.billing.providers

import I2.g_2
import android.content.Context

/** Holds the credential manager together with the activity context it is used from. */
class CredentialContext(
    val credentialManager: g_2,
    val activityContext: Context,
)
