/*
 * Shows the referrer screen with Compose and turns its callbacks into Android actions: starting
 * login, opening links, copying to the clipboard, sharing, going to bookmarks, or closing.
 * ReferrerViewModel sends page events that this activity collects and passes to ReferrerPageView.
 * When the latest event is a Success, its tracking data is read so that copy and share taps can be
 * reported back to the view model. The login result returns to the view model through an
 * activity-result launcher created inside setContent.
 */
package fr.ixvator.features.referral.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.copyToClipboard
import fr.ixvator.features.bookmarks.BookmarksNavigator
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.features.login.LoginArgs
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referrer.ReferrerPageView
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
class ReferrerActivity : Hilt_ReferrerActivity() {
    @Inject
    lateinit var bookmarksNavigator: BookmarksNavigator

    @Inject
    internal lateinit var homeNavigator: HomeNavigator

    /**
     * Wrapped in Lazy so the LoginNavigator is only obtained when get() is called in
     * startLoginActivity.
     */
    @Inject
    internal lateinit var loginNavigatorLazy: Lazy<LoginNavigator>

    @Inject
    lateinit var applicationConfiguration: Configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val viewModel = hiltViewModel<ReferrerViewModel>()
            // Remembered in composition, so the same launcher is kept across recompositions; the
            // login screen's result is passed directly to viewModel.onLoginActivityResult.
            val loginActivityLauncher =
                rememberLauncherForActivityResult(
                    contract =
                    ActivityResultContracts
                        .StartActivityForResult(),
                    onResult = viewModel::onLoginActivityResult
                )
            // Until the view model's flow emits, the page shows no loading state and a None event.
            val event by viewModel.event.collectAsState(
                initial = ReferrerViewModel.ReferrerPageEvent(
                    isLoading = false,
                    event = ReferrerViewModel.ReferrerPageEvent.Event.None
                )
            )
            LighthouseTheme {
                ReferrerPageView(
                    this@ReferrerActivity,
                    onLogin = {
                        startLoginActivity(loginActivityLauncher)
                    },
                    goHome = this::finish,
                    buttonAction = { buttonAction ->
                        buttonAction(
                            buttonAction = buttonAction,
                            tracking = (event.event as? ReferrerViewModel.ReferrerPageEvent.Event.Success)?.referrerPage?.tracking,
                            onButtonActionShare = viewModel::trackShareLink
                        )
                    },
                    copyLinkToClipboard = { link ->
                        (event.event as? ReferrerViewModel.ReferrerPageEvent.Event.Success)?.let { success ->
                            viewModel.trackCopyLink(success.referrerPage.tracking)
                            // Copying and its tracking only happen while the event is Success; on
                            // any other event the tap does nothing.
                            copyLinkToClipboard(copiedLink = link)
                        }
                    },
                    onClickLink = ::onClickLink,
                    event = event,
                    applicationConfiguration = applicationConfiguration
                )
            }
        }
    }

    fun startLoginActivity(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        val loginNavigator = loginNavigatorLazy.get()
        // The login screen is started for a result rather than with startActivity, so its outcome
        // comes back through the launcher to the view model.
        launcher.launch(
            loginNavigator.newIntent(
                this,
                loginNavigator.createNavigationBundleAfterLogout(),
                LoginArgs(launchHomeAfterLogging = false)
            )
        )
    }

    fun onClickLink(uri: Uri) {
        // ACTION_VIEW leaves it to the system to choose which app handles the uri.
        this.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun copyLinkToClipboard(copiedLink: String) {
        copyToClipboard(copiedLink)
        // A long toast confirms the copy, because the clipboard change itself is not visible.
        Toast.makeText(
            this,
            getString(R.string.referral_link_copied),
            Toast.LENGTH_LONG
        ).show()
    }

    fun buttonAction(
        buttonAction: ButtonAction,
        tracking: ReferrerPage.Tracking? = null,
        onButtonActionShare: (ReferrerPage.Tracking) -> Unit
    ) {
        // Purchasing opens bookmarks and closes this screen, Sharing reports tracking and opens
        // the share sheet, and every other listed action just finishes the activity.
        when (buttonAction) {
            is ButtonAction.Purchasing -> goToBookmarks()
            is ButtonAction.Sharing -> {
                // Tracking is null unless the current event is Success; in that case the text is
                // still shared, but nothing is reported.
                tracking?.let { onButtonActionShare.invoke(it) }
                shareText(textToShare = buttonAction.textToShare)
            }
            is ButtonAction.CreateAccountAsReferee,
            is ButtonAction.Closing,
            is ButtonAction.StartReferrer,
            is ButtonAction.CreateAccount -> finish()
        }
    }

    fun goToBookmarks() {
        startActivity(
            bookmarksNavigator
                .newIntent(baseContext, BookmarksNavigator.Target.SAVED_ADS)
        )
        // Finishing after starting bookmarks means that going back from bookmarks does not return
        // to this screen.
        finish()
    }

    fun shareText(textToShare: String) {
        val sendIntent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, textToShare)
                type = "text/plain"
            }
        // Wrapping the send intent in a chooser with no title makes the user pick a target app
        // each time.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }
}
