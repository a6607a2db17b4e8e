/*
 * Declares two factories for an Intent; the second adds an edition key, a security level and an
 * original section.
 */
package fr.ixvator.features.accountpassword

import android.content.Context
import android.content.Intent

interface AccountPasswordNavigator {

    fun newIntent(context: Context, isPro: Boolean = false): Intent

    /**
     * Because isPro has a default value but comes before required parameters, callers must pass
     * the later arguments by name to skip it.
     */
    fun newIntent(
        context: Context,
        isPro: Boolean = false,
        accountEditionKey: String,
        securityLevel: SecurityLevel,
        originalSection: OriginalSection
    ): Intent
}
