/*
 * Hosts the login screen in Compose and reports its outcome to the activity that launched it. It
 * reads its arguments lazily from the launching intent, which must carry a LoginArgsHolder, and on
 * finishing returns a result intent holding a success flag and a copy of those arguments with the
 * caller replaced. The result launcher is registered in onCreate before the content is set.
 */
package fr.ixvator.features.login

import accountblocked.nav.AccountBlockedNavigator
import accountblocked.nav.AccountBlockedViewModel
import activitycompose.ComposeActivityExtensions
import adoptions.ActivityResultDispatcher
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import callback.BeltaNexResultCallback
import compat.ActivityHolder
import composeruntime.ComposableLambda
import dagger.hilt.android.AndroidEntryPoint
import androidx.datastore.core.DataStore
import instrumentation.ClickableRow
import javax.inject.Inject
import adview.promotercta.IntentContract
import app.bravania.ComposeLambdaContent
import app.accounttype.LoginIntentFactory
import app.adview.section.NavigationSource
import app.platform.ViewModelLazy

@AndroidEntryPoint
class LoginActivity : ActivityHolder() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var beltaNexLauncher: ActivityResultLauncher<*>

    @Inject
    lateinit var accountBlockedNavigator: AccountBlockedNavigator

    @Inject
    lateinit var loginIntentFactory: LoginIntentFactory

    @Inject
    lateinit var activityResultDispatcher: ActivityResultDispatcher

    @Inject
    lateinit var dataStore: DataStore

    @Inject
    lateinit var beltaNexContract: IntentContract

    val viewModel = ViewModelLazy(
        AccountBlockedViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * Resolved on first access; an intent without the extra makes this throw IllegalStateException
     * through error.
     */
    val argsHolder by lazy {
        intent.getParcelableExtra<LoginArgsHolder>("login_args_holder")
            ?: error("LoginActivity requires an extra 'login_args_holder' of type LoginArgsHolder")
    }

    val caller by lazy {
        argsHolder.caller
    }

    /**
     * Defaults to false when the launching intent lacks the flag.
     */
    val isSwitchAccount: Boolean by lazy {
        intent.getBooleanExtra("is_switch_account", false)
    }

    /**
     * On success, marks the pending account switch as handled and returns the arguments with the
     * given caller; for example a switch-account launch returns both is_login_successful and
     * is_switch_account_successful as true. On failure the result is RESULT_CANCELED with an empty
     * intent. The transition override follows finish so the zoom animations apply to this exit.
     */
    fun setResultAndFinish(
        success: Boolean,
        caller: NavigationSource,
    ) = with(Intent()) {
        if (success) {
            viewModel.value.markSwitchAccountHandled()
            putExtra("is_login_successful", true)
            if (isSwitchAccount) {
                putExtra("is_switch_account_successful", true)
            }
            putExtra("login_args_holder", argsHolder.copy(caller = caller))
            setResult(RESULT_OK, this)
        } else {
            setResult(RESULT_CANCELED, this)
        }
        finish()
        overridePendingTransition(
            R.anim.ui_zoom_enter_without_alpha,
            R.anim.ui_zoom_exit_without_alpha,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ClickableRow.beforeCreate(this)
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the activity is started, hence here in
        // onCreate.
        beltaNexLauncher = registerForActivityResult(beltaNexContract, BeltaNexResultCallback(23, this))
        ComposeActivityExtensions.setContent(this, ComposableLambda(ComposeLambdaContent(9, this), true, -2026447079))
    }

    companion object {
        @JvmStatic
        fun finishWithLoginResult(activity: LoginActivity, success: Boolean) {
            activity.setResultAndFinish(success, activity.caller)
        }
    }
}
