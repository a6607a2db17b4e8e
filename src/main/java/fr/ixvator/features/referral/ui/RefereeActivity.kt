/*
 * Shows a Compose referee page whose state comes from RefereeViewModel, loaded with a referrer
 * code taken from the launch intent or the saved state. Button actions from the page lead to
 * account creation through an activity-result contract, to saved bookmarks, to the referrer screen
 * or to a share chooser, or they close the screen. Any login result, successful or failed,
 * finishes the activity, while a cancellation keeps it open. The launcher must be registered in
 * onCreate before the page can start account creation.
 */
package fr.ixvator.features.referral.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.DallaTraContract
import fr.ixvator.features.dallatra.DallaTraResult
import fr.ixvator.features.bookmarks.BookmarksNavigator
import fr.ixvator.features.referral.ui.compose.referee.RefereePageView
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.navigation.referral.ReferralNavigator
import javax.inject.Inject

@AndroidEntryPoint
class RefereeActivity : Hilt_RefereeActivity() {

    @Inject
    internal lateinit var dallaTraContract: DallaTraContract

    /**
     * Assigned in onCreate because result launchers must be registered before the activity is
     * started; launching before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var dallaTraLauncher: ActivityResultLauncher<DallaTraArgs>

    @Inject
    lateinit var bookmarksNavigator: BookmarksNavigator

    @Inject
    internal lateinit var referralNavigator: ReferralNavigator

    @VisibleForTesting
    internal val viewModel: RefereeViewModel by viewModels()

    /**
     * Kept across recreation through onSaveInstanceState under the same key as the intent extra;
     * it stays "" when no code was supplied.
     */
    private var codeReferrer: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dallaTraLauncher = registerForActivityResult(
            dallaTraContract,
            ::handleDallaTraResult
        )
        // The referrer code is read from the "extra:code" extra on first creation and restored
        // from the saved state on recreation; a missing value becomes "".
        if (savedInstanceState == null) {
            codeReferrer = intent.getStringExtra("extra:code").orEmpty()
        } else {
            codeReferrer = savedInstanceState.getString("extra:code").orEmpty()
        }
        setContentView(
            ComposeView(this).apply {
                // Disposes the composition when this activity's lifecycle is destroyed, so the
                // Compose tree does not outlive the activity.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
                )
                setContent {
                    // Any new emission of the view model state recomposes RefereePageView with the
                    // latest value.
                    val stateFlow = viewModel.state.collectAsState()
                    LighthouseTheme {
                        RefereePageView(
                            stateFlow = stateFlow,
                            activity = this@RefereeActivity,
                            onFinish = { finish() },
                            onButtonAction = { buttonAction(it) },
                            onClickLink = { uri ->
                                onClickLink(uri)
                            }
                        )
                    }
                }
            }
        )
        // Runs on every onCreate, including recreation, so the page is reloaded with the restored
        // code each time.
        viewModel.refreshRefereePage(codeReferrer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under "extra:code" so that the recreation branch of onCreate can read it back.
        outState.putString("extra:code", codeReferrer)
    }

    private fun onClickLink(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Both login outcomes close the referee page; only a cancelled flow leaves it showing.
     */
    private fun handleDallaTraResult(result: DallaTraResult) {
        when (result) {
            DallaTraResult.Cancelled -> doNothing()
            is DallaTraResult.Success.LoginFailure,
            is DallaTraResult.Success.LoginSuccessful -> finish()
        }
    }

    private fun buttonAction(buttonAction: ButtonAction) {
        when (buttonAction) {
            is ButtonAction.CreateAccountAsReferee -> goToCreateAccount(codeReferrer)
            // Passes no code, so DallaTraArgs receives null; CreateAccountAsReferee passes
            // codeReferrer instead, even when it is "".
            ButtonAction.CreateAccount -> goToCreateAccount()
            ButtonAction.Purchasing -> goToBookmarks()
            ButtonAction.StartReferrer -> goToReferrer()
            is ButtonAction.Sharing -> shareText(buttonAction.textToShare)
            ButtonAction.Closing -> finish()
            else -> {}
        }
    }

    private fun goToBookmarks() {
        startActivity(
            bookmarksNavigator.newIntent(
                context = baseContext,
                target = BookmarksNavigator.Target.SAVED_ADS
            )
        )
        // Finishing removes the referee page from the back stack after opening the saved-ads
        // target.
        finish()
    }

    private fun goToCreateAccount(code: String? = null) {
        dallaTraLauncher.launch(DallaTraArgs(code))
    }

    private fun goToReferrer() {
        // The destination is named by a fully qualified class-name string and not by a class
        // reference.
        startActivity(
            referralNavigator.newIntent(
                this,
                className = "fr.ixvator.features.referral.ui.ReferrerActivity",
            )
        )
        finish()
    }

    private fun shareText(textToShare: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, textToShare)
            type = "text/plain"
        }
        // A null title leaves the chooser with the system's default heading.
        startActivity(Intent.createChooser(sendIntent, null))
    }
}
