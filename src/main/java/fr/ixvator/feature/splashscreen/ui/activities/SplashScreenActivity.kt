/*
 * Shows the launch screen and turns each UiState from SplashScreenViewModel into an action:
 * opening MainActivity, opening the store link, closing, or showing an update or error dialog.
 * Dagger fills the injected fields in onCreate, then initViewModel subscribes to the view model's
 * state and hands it the launching intent; later intents arrive through onNewIntent. The dialogs
 * report the user's choice back through their listener interfaces, and the activity forwards each
 * choice to the view model, which answers with a new state that comes back through handleState.
 * Both dialog kinds are looked up by fragment tag before showing, so at most one of each is open
 * at a time.
 */
package fr.ixvator.feature.splashscreen.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.R
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.utils.VersionUtils
import fr.ixvator.entities.deeplink.DeepLink
import fr.ixvator.navigation.NavigationTarget
import fr.ixvator.repositories.appsdata.entity.Version
import fr.ixvator.splashscreen.ui.dialogs.SplashScreenErrorDialogFragment
import fr.ixvator.splashscreen.ui.dialogs.UpdateDialogFragment
import fr.ixvator.tracking.appflyer.AppFlyerManager
import fr.ixvator.tracking.tealium.TealiumUtils
import fr.ixvator.ui.activities.MainActivity
import javax.inject.Inject
import timber.log.Timber

class SplashScreenActivity : AppCompatActivity(),
    HasSupportFragmentInjector,
    UpdateDialogFragment.Listener,
    SplashScreenErrorDialogFragment.Listener {

    /**
     * Returned by supportFragmentInjector so fragments hosted by this activity can be injected
     * from its subcomponent.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    /**
     * Assigned in initViewModel, so onNewIntent and the dialog callbacks that read it rely on
     * onCreate having run first.
     */
    @VisibleForTesting
    lateinit var viewModel: SplashScreenViewModel

    @Inject
    lateinit var appFlyerManager: AppFlyerManager

    @Inject
    lateinit var viewModelFactory: SplashScreenViewModel.Factory


    //region Main methods

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because the superclass may restore fragments there,
        // and those fragments ask supportFragmentInjector for androidInjector, which must already
        // be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splashscreen)

        findViewById<TextView>(R.id.version).text = VersionUtils.getApplicationVersion(applicationContext)

        // Send deep link information to AppsFlyer
        appFlyerManager.sendDeepLinkData(this)

        initViewModel()
    }

    private fun initViewModel() {
        // The provider keeps one view model for this activity across configuration changes and
        // only uses the factory to build it the first time, so a recreated activity observes the
        // same state instead of starting over.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashScreenViewModel::class.java)

        viewModel.state.observeNotNull(this) {
            handleState(it)
            Timber.d("New UI state : ${it::class.simpleName}")
        }

        // Runs on every creation, including recreation, with the current intent; intents delivered
        // to a running instance come through onNewIntent instead.
        viewModel.onNewIntent(intent)
    }

    @VisibleForTesting
    fun handleState(state: UiState) {
        // Both update states open the same dialog; the difference between mandatory and optional
        // only matters once the user answers, as StateMachine shows for UpdateLater and
        // UpdateCanceled.
        when (state) {
            is UiState.GoMain -> launchMainActivity(state.deepLink, state.shortcutAction, state.navigationTarget)
            is UiState.CloseApp -> finish()
            is UiState.SendToStoreAndCloseApp -> sendToStoreAndCloseApp(state.storeLink)
            is UiState.ShowQANotAccessible -> showQANotAccessible()
            is UiState.ShowAvailableUpdate -> showUpdateDialog(state.version)
            is UiState.ShowMandatoryUpdate -> showUpdateDialog(state.version)
            is UiState.ShowNetworkError -> showNetworkError(state)
            is UiState.ShowMaintenanceError -> showMaintenanceError(state)
            is UiState.ShowBusinessError -> showBusinessError(state)
            is UiState.ShowLocalDataNotLoadableError -> showLocalDataNotLoadableError(state)
            is UiState.ShowServerError -> showServerError(state)
            is UiState.ShowUnknownError -> showUnknownError(state)
            is UiState.ShowTimeoutError -> showTimeoutError(state)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // From here on getIntent returns this intent rather than the one that first launched the
        // activity.
        setIntent(intent)
        viewModel.onNewIntent(intent)
    }

    //endregion

    //region Intents

    private fun launchMainActivity(deepLink: DeepLink?,
                                   shortcutAction: String?,
                                   navigationTarget: NavigationTarget?) {
        val intent = Intent(this, MainActivity::class.java)
        // A target of -1 counts as no destination and the link is dropped; for example, a link
        // with target -1 plus shortcut action "x" gives an intent carrying only the shortcut
        // extra. The extra keys are plain strings, so the reading side must use the same text.
        if (deepLink != null && deepLink.target != -1) {
            intent.putExtra("fr.ixvator.bundle.deep.link", deepLink)
        }
        if(navigationTarget != null){
            intent.putExtra("navigation_target", navigationTarget)
        }
        // isNullOrEmpty skips both null and an empty action.
        if (!shortcutAction.isNullOrEmpty()) {
            intent.putExtra("bundle_shortcut_action", shortcutAction)
        }
        startActivity(intent)
        // Finishing right after the start removes the splash screen from the back stack, so Back
        // from MainActivity does not return here.
        finish()
    }

    private fun sendToStoreAndCloseApp(applicationLink: String) {
        // The link is opened by whichever app handles a VIEW intent for that URI, and the splash
        // screen closes right after.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(applicationLink))
        startActivity(intent)
        finish()
    }

    //endregion

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, not only the first.
        TealiumUtils.onResume(this)
    }


    //region Error handling

    private fun showQANotAccessible() {
        val title = getString(R.string.qa_error_title)
        val message = getString(R.string.qa_error_message)
        showErrorDialog(title,message)
    }

    private fun showNetworkError(state: UiState.ShowNetworkError) {
        val title = getString(R.string.network_error_title)
        // The error code fills the format argument of the message resource; each helper below
        // follows the same pattern with its own title and message.
        val message = getString(R.string.network_error_message, state.errorCode)
        showErrorDialog(title,message)
    }

    private fun showBusinessError(state: UiState.ShowBusinessError) {
        val title = getString(R.string.business_error_title)
        val message = getString(R.string.business_error_message, state.errorCode)
        showErrorDialog(title,message)
    }

    private fun showLocalDataNotLoadableError(state: UiState.ShowLocalDataNotLoadableError) {
        val title = getString(R.string.local_data_not_loadable_error_title)
        val message = getString(R.string.local_data_not_loadable_error_message, state.errorCode)
        showErrorDialog(title,message)
    }

    private fun showMaintenanceError(state: UiState.ShowMaintenanceError) {
        val title = getString(R.string.maintenance_error_title)
        val message = getString(R.string.maintenance_error_message, state.errorCode)
        showErrorDialog(title,message)
    }

    private fun showServerError(state: UiState.ShowServerError) {
        val title = getString(R.string.server_error_title)
        val message = getString(R.string.server_error_message, state.errorCode)
        showErrorDialog(title,message)
    }

    private fun showTimeoutError(state: UiState.ShowTimeoutError) {
        val title = getString(R.string.timeout_error_title)
        val message = getString(R.string.timeout_error_message, state.errorCode)
        showErrorDialog(title,message)
    }

    private fun showUnknownError(state: UiState.ShowUnknownError) {
        val title = getString(R.string.unknown_error_title)
        val message = getString(R.string.unknown_error_message, state.errorCode)
        showErrorDialog(title,message)
    }

    private fun showErrorDialog(title: String, message: String) {
        // An error arriving while an error dialog is open is dropped, not queued: a network error
        // followed by a timeout error leaves the network message on screen.
        val fragment = supportFragmentManager.findFragmentByTag(SplashScreenErrorDialogFragment.TAG)
        if(fragment != null) {
            return
        }

        SplashScreenErrorDialogFragment.newInstance(title, message)
                .show(supportFragmentManager, SplashScreenErrorDialogFragment.TAG)
    }

    /**
     * The dialog calls this when it closes; the view model chooses what comes next and publishes
     * it through its state.
     */
    override fun onErrorDialogClosed() {
        viewModel.onErrorDialogClosed()
    }

    //endregion

    //region UPDATE

    private fun showUpdateDialog(version: Version) {
        // Like the error dialog, the update dialog is shown only if one is not already open.
        if (supportFragmentManager.findFragmentByTag("update_dialog_fragment") != null) {
            return
        }
        UpdateDialogFragment.newInstance(version)
            .show(supportFragmentManager, "update_dialog_fragment")
    }

    /**
     * The three update callbacks only relay the user's answer and its version; the next screen is
     * decided by the view model.
     */
    override fun onUpdateNow(version: Version) {
        viewModel.onUpdateNow(version)
    }

    override fun onUpdateLater(version: Version) {
        viewModel.onUpdateLater(version)
    }

    override fun onUpdateCancel(version: Version) {
        viewModel.onUpdateCancel(version)
    }

    //endregion UPDATE
}
