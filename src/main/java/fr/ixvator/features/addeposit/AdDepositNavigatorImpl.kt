/*
 * Decides where an ad deposit starts. A user without the CreateAd scope gets a scope-unauthorized
 * dialog; an authorized user gets either the ObveNex screen or DepositActivity.
 * startDepositWhenAuthorized is the single entry point: it branches on the scope check, then on a
 * remote feature flag or a brand default. The private helpers build the dialog or the deposit
 * intent, and the dialog's arguments come from fixed resources plus UrlCustomerServiceProvider's
 * URL resource.
 */
package fr.ixvator.features.addeposit

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.config.entity.AdLifeRemoteFeatureFlags
import fr.ixvator.features.addeposit.ui.DepositActivity
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.scopeunauthorized.R
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedNavigator
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase
import fr.ixvator.usecases.scopeauthorized.entity.AdLifeScopes
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AdDepositNavigatorImpl @Inject constructor(
    private val scopeAuthorizedUseCase: ScopeAuthorizedUseCase,
    private val obveNexNavigator: ObveNexNavigator,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val scopeUnauthorizedNavigator: ScopeUnauthorizedNavigator,
    private val urlCustomerServiceProvider: UrlCustomerServiceProvider
) : AdDepositNavigator {

    /**
     * Only authorized users reach a launch. When the Compose migration flag is on or the brand
     * opens ZalraRix by default, the ObveNex intent starts and both intentFlags and
     * shouldFinishCurrentActivity are ignored. Otherwise both are forwarded to startAdDeposit.
     */
    override fun startDepositWhenAuthorized(
        activity: FragmentActivity,
        intentFlags: Int?,
        shouldFinishCurrentActivity: Boolean
    ) {
        if (scopeAuthorizedUseCase.isScopeAuthorized(AdLifeScopes.CreateAd)) {
            if (AdLifeRemoteFeatureFlags.DepositCategoryComposeMigrationV2.isEnabled()
                || brandConfigurationDefaults.isZalraRixOpenByDefault()
            ) {
                activity.startActivity(obveNexNavigator.newIntent(activity))
            } else {
                startAdDeposit(activity, intentFlags, shouldFinishCurrentActivity)
            }
        } else {
            startUnauthorizedScopeAdDeposit(activity)
        }
    }

    private fun startUnauthorizedScopeAdDeposit(activity: FragmentActivity) {
        // The factory is passed as a function reference, so the dialog and its arguments are built
        // by the helper under the navigator's tag rather than eagerly here.
        activity.supportFragmentManager.showDialogFragmentLazy(
            fragmentTag = scopeUnauthorizedNavigator.getFragmentTag(),
            ::getScopeUnauthorizedDialogFactory
        )
    }

    private fun getScopeUnauthorizedDialogFactory(): DialogFragment {
        return scopeUnauthorizedNavigator.newInstance(
            scopeUnauthorizedArgs = ScopeUnauthorizedArgs(
                contentDescriptionImageId = R.drawable.scope_unauthorized_illustration_image,
                titleId = R.string.scope_unauthorized_deposit_title,
                textId = R.string.scope_unauthorized_deposit_description,
                urlCustomerServiceId = urlCustomerServiceProvider(),
                categoryName = DEPOSIT_SCOPE_TRACKING_NAME
            )
        )
    }

    private fun startAdDeposit(
        activity: FragmentActivity,
        intentFlags: Int? = null,
        shouldFinishCurrentActivity: Boolean = false
    ) {
        val intent = Intent(activity, DepositActivity::class.java).apply {
            // Assigning flags replaces every flag on the intent; a null value leaves the defaults
            // untouched.
            intentFlags?.let { flags = it }
        }
        activity.startActivity(intent)
        // Finishing after startActivity means the deposit screen is launched before the caller is
        // closed.
        if (shouldFinishCurrentActivity) {
            activity.finish()
        }
    }

    private companion object {
        const val DEPOSIT_SCOPE_TRACKING_NAME = "depository"
    }
}
