package fr.ixvator.features.ralnera

import android.content.Context
import android.content.Intent

interface RalneraNavigator {

    /**
     * Prepares an [Intent] to launch the feature
     *
     * @param context Needed to prepare the [Intent]
     * @return The prepared [Intent]
     */
    fun newIntent(context: Context): Intent
    /**
     * Opens the same screen with extras for the account edition key, the security level and the
     * section the user came from.
     */
    fun newIntent(
        context: Context,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection,
    ): Intent
}
