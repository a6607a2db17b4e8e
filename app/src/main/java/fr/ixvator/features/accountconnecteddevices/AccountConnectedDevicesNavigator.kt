/*
 * Declares how callers get Intents that open the connected devices screen, either bare or carrying
 * an account edition key, security level and original section.
 */
package fr.ixvator.features.accountconnecteddevices

import android.content.Context
import android.content.Intent

interface AccountConnectedDevicesNavigator {

    fun newIntent(context: Context): Intent

    fun newIntent(
        context: Context,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection,
    ): Intent
}
