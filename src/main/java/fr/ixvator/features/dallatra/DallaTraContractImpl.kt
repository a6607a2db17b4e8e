package fr.ixvator.features.dallatra

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Build
import fr.ixvator.libraries.loginentities.LoginCaller
import javax.inject.Inject

/**
 * Contract used to start the [DallaTraActivity], it takes [DallaTraArgs] as
 * input and produces an [DallaTraResult] as an output.
 *
 * @see DallaTraArgs
 * @see createIntent
 * @see DallaTraResult
 * @see parseResult
 */
class DallaTraContractImpl @Inject constructor() : DallaTraContract() {

    /**
     * Creates intent from given context and input
     * The intent destination will be activity [DallaTraActivity]
     * The intent will contain:
     * - The [DallaTraArgs.sponsorshipCode] if specified
     */
    override fun createIntent(
        context: Context,
        input: DallaTraArgs
    ): Intent {
        // Only the sponsorship code is passed. A null code is stored as a null extra, so the
        // activity sees it as absent.
        return Intent(context, DallaTraActivity::class.java)
            .putExtra(
                DallaTraNavigatorImpl.SPONSORSHIP_CODE_BUNDLE_KEY,
                input.sponsorshipCode
            )
    }

    /**
     * Parses result from activity to [DallaTraResult]
     */
    @Suppress("CyclomaticComplexMethod")
    override fun parseResult(resultCode: Int, intent: Intent?): DallaTraResult {
        // A missing intent is treated the same as a non-OK code, because the caller and login
        // status can only be read from its extras.
        return if (resultCode == RESULT_OK && intent != null) {
            // If the flag is missing, the result defaults to a login failure rather than a
            // success.
            val isLoginSuccessful = intent.getBooleanExtra(
                IS_LOGIN_SUCCESSFUL_BUNDLE_RESULT_KEY,
                false
            )

            return if (isLoginSuccessful.not()) {
                DallaTraResult.Success.LoginFailure(
                    loginCaller = getLoginCaller(intent)
                )
            } else {
                DallaTraResult.Success.LoginSuccessful(
                    loginCaller = getLoginCaller(intent)
                )
            }
        } else {
            DallaTraResult.Cancelled
        }
    }

    /**
     * The typed getSerializable overload exists only from API 33. Older versions need the
     * deprecated untyped call and a cast.
     */
    @Suppress("DEPRECATION")
    fun getLoginCaller(intent: Intent): LoginCaller = requireNotNull(
        intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(LOGIN_CALLER_BUNDLE_RESULT_KEY, LoginCaller::class.java)
            } else {
                it.getSerializable(LOGIN_CALLER_BUNDLE_RESULT_KEY) as LoginCaller?
            }
        }
    )

    companion object {
        // These keys must match the ones the activity writes when it sets its result.
        const val LOGIN_CALLER_BUNDLE_RESULT_KEY: String = "bundleResult:loginCaller"
        const val IS_LOGIN_SUCCESSFUL_BUNDLE_RESULT_KEY: String = "bundleResult:isLoginSuccessful"
    }
}
