/*
 * Hosts the home screen: it sets a Compose screen that receives the fragment placeholder and
 * fragment manager, and it sends each launching or new intent to the deep link view model. Once
 * the screen calls initBottomNavigation, LiveData observers connect the bottom-navigation, deep
 * link and survey view models to the injected navigator, the deep link delegate and a browser tab.
 * Tab switches from login results, logout events and NavigatorListener callers all go through
 * selectNavigationItem, so the view model's NavigationEvent is what finally shows a page. A global
 * created flag is set before super.onCreate and cleared before super.onDestroy.
 */
package fr.ixvator.features.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.toBottomBarActivityItem
import fr.ixvator.features.home.bottomnavigation.navigator.BottomBarActivityNavigator
import fr.ixvator.features.home.bottomnavigation.viewmodel.BottomNavigationViewModel
import fr.ixvator.features.home.compose.HomeActivityScreen
import fr.ixvator.features.home.deeplink.DeeplinkDelegate
import fr.ixvator.features.home.deeplink.DeeplinkListener
import fr.ixvator.features.home.deeplink.DeeplinkViewModel
import fr.ixvator.features.home.injection.HomeActivityContentResourceId
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.notification.features.savedsearches.setHomeActivityAtLeastCreated
import javax.inject.Inject

/**
 * Top [Activity] for a user who is logged-in / anonymous.
 * It hosts the different top [Fragment] and the main navigation.
 */
@AndroidEntryPoint
class HomeActivityCompose :
    Hilt_HomeActivityCompose(),
    NavigatorListener,
    HasAndroidInjector,
    DeeplinkListener {

    /**
     * An Int cannot be lateinit, so the field starts at 0 and JvmField exposes it for field
     * injection; it is first read inside setContent, after super.onCreate.
     */
    @Inject
    @HomeActivityContentResourceId
    @JvmField
    var placeholderId: Int = 0

    @Inject
    internal lateinit var fragmentManager: FragmentManager

    @Inject
    internal lateinit var bottomBarNavigator: BottomBarActivityNavigator

    @Inject
    internal lateinit var deeplinkDelegate: DeeplinkDelegate

    @Inject
    internal lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var deeplinkViewModelFactory: ViewModelFactory<DeeplinkViewModel>
    /**
     * Lazy, so the injected factory is only needed on first access, which happens after
     * super.onCreate.
     */
    private val deeplinkViewModel: DeeplinkViewModel by viewModels { deeplinkViewModelFactory }

    private val bottomNavigationViewModel: BottomNavigationViewModel by viewModels()
    val surveyViewModel: SurveyViewModel by viewModels()

    /**
     * The navigator's answer becomes isEnabled: when it declines the press, the callback disables
     * itself before re-dispatching. The next handler or the default behaviour then runs instead of
     * this callback being called again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            isEnabled = bottomBarNavigator.handleBackPressed()

            if (!isEnabled) this@HomeActivityCompose.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Flag the home activity as created before anything else for the saved search notifications.
        setHomeActivityAtLeastCreated(isAtLeastCreated = true)

        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback only receives presses
        // while the activity is started.
        onBackPressedDispatcher.addCallback(this@HomeActivityCompose, onBackPressedCallback)

        setContent {
            LighthouseTheme(false) {
                HomeActivityScreen(
                    placeholderId = placeholderId,
                    fragmentManager = fragmentManager,
                    initBottomNavigation = ::initBottomNavigation
                )
            }
        }

        // Only on a fresh start; after recreation from saved state the launching intent is not
        // handled again.
        if (savedInstanceState == null) {
            deeplinkViewModel.handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // Back handling may have been disabled when the navigator declined a back press.
        onBackPressedCallback.isEnabled = true

        // Badges are refreshed on every resume, including the first.
        bottomNavigationViewModel.refreshBadges()
    }

    override fun onDestroy() {
        setHomeActivityAtLeastCreated(isAtLeastCreated = false)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The extras are read with the class loader of DeepLink so that its parcelable types can
        // be unmarshalled.
        intent.setExtrasClassLoader(DeepLink::class.java.classLoader)

        // Passes the new intent together with the activity's current intent.
        deeplinkViewModel.handleIntent(intent, this.intent)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Request code 4346 is routed to the login handler; any other code only reaches super.
            4346 -> onLoginActivityResult(resultCode, data)
        }
    }

    /**
     * Callback for the [LoginActivity]
     * @param resultCode the result code
     * @param data the intent passed as data
     */
    @Suppress("DEPRECATION")
    private fun onLoginActivityResult(resultCode: Int, data: Intent?) {
        // Check the result
        if (resultCode != RESULT_OK || data == null) {
            // A cancelled result or a result without data is ignored.
            return
        }

        // Get the caller
        val caller = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the type-safe getSerializable overload is used; older versions cast the
            // result of the deprecated overload.
            data.extras?.getSerializable("caller", LoginCaller::class.java)
        } else {
            data.extras?.getSerializable("caller") as LoginCaller?
        })
        // A successful result without a "caller" extra throws IllegalArgumentException.
        requireNotNull(caller)

        // Get the extra (some data packed in a bundle by the caller to the LoginActivity)
        val extraToDeliver: Bundle? = data.getParcelableExtra("package_to_deliver")

        // Do the action
        when (caller) {
            // These four callers only switch tab, routed through the view model like a user click.
            LoginCaller.BOOKMARKS -> selectNavigationItem(BottomBarCategory.BOOKMARKS())
            LoginCaller.MESSAGING -> selectNavigationItem(BottomBarCategory.MESSAGING)
            LoginCaller.DEPOSIT -> selectNavigationItem(BottomBarCategory.DEPOSIT)
            LoginCaller.MAIN_NAVIGATION -> selectNavigationItem(BottomBarCategory.ACCOUNT)
            // These callers must have packed an Intent under "INTENT" in the "package_to_deliver"
            // bundle. It is replayed through the deep link view model with the current activity
            // intent, and if it is missing, requireNotNull throws.
            LoginCaller.AD_PROLONG,
            LoginCaller.AD_ACTIONS,
            LoginCaller.AD_MODIFICATION,
            LoginCaller.NEW_AD_OPTIONS,
            LoginCaller.JOB_PROFILE,
            LoginCaller.JOB_PROFILE_CREATION,
            LoginCaller.NAVIGATION_TARGET,
            LoginCaller.ACCOUNT_EWALLET,
            LoginCaller.BUNDLE_SELLER_DISCOUNTS,
            LoginCaller.DAC7_FORM,
            LoginCaller.P2P_FEEDBACK,
            LoginCaller.PURCHASE_FORM,
            LoginCaller.VEHICLE_ESTIMATION_FORM -> {
                val intentToStart = extraToDeliver?.getParcelable<Intent>("INTENT")
                requireNotNull(intentToStart)
                deeplinkViewModel.handleIntent(intentToStart, intent)
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * Passed to HomeActivityScreen as a function reference; each observer uses this activity as
     * lifecycle owner.
     */
    private fun initBottomNavigation() {
        observeNavigationItems()
        observeBottomBarEvents()
        observeDeeplinkEvents()
        observeSurveyEvents()
    }

    private fun observeNavigationItems() {
        observeNotNull(bottomNavigationViewModel.navigationItems, lifecycleOwner = this) { navigationItems ->
            handleNavigationItems(navigationItems)
        }
    }

    private fun handleNavigationItems(navigationItems: List<BottomBarItem>) {
        // Each non-null emission sends the full item list to the navigator again.
        bottomBarNavigator.init(navigationItems)
    }

    private fun observeBottomBarEvents() {
        observeNotNull(bottomNavigationViewModel.events, lifecycleOwner = this) { bottomBarEvent ->
            when (bottomBarEvent) {
                is BottomNavigationViewModel.Event.NavigationEvent -> {
                    // The page is shown first, then the survey view model learns which item is now
                    // selected.
                    bottomBarNavigator.showPage(bottomBarEvent.bottomBarItem)
                    surveyViewModel.updateSelectedBottomBarItem(bottomBarEvent.bottomBarItem)
                }

                BottomNavigationViewModel.Event.ClearCurrentPage -> bottomBarNavigator.clearCurrentPage()

                // Logout sends the selection back to HOME through the view model.
                BottomNavigationViewModel.Event.Logout -> selectNavigationItem(BottomBarCategory.HOME)
            }
        }
    }

    private fun observeDeeplinkEvents() {
        observeNotNull(deeplinkViewModel.events, lifecycleOwner = this) {
            // Each non-null deep link event is handed to the delegate, which is invoked as a
            // function.
            deeplinkDelegate(it)
        }
    }

    fun observeSurveyEvents() {
        observeNotNull(surveyViewModel.events, lifecycleOwner = this) { event ->
            when (event) {
                is SurveyViewModel.Event.OpenSurvey -> {
                    // Any exception thrown while opening the survey link is caught and turned into
                    // the generic technical-error snackbar.
                    runCatching {
                        openUrlInTab(event.link)
                    }.onFailure {
                        showSnackbar(fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_message)
                    }
                }
            }
        }
    }

    override fun hideKeyboard() {
        hideInputMethod()
    }

    override fun showSnackbar(@StringRes resourceId: Int) {
        // The snackbar is requested through the bottom navigation view model rather than shown
        // here.
        bottomNavigationViewModel.showSnackbar(resourceId)
    }

    override fun selectNavigationItem(bottomBarCategory: BottomBarCategory) {
        // The category is converted to a bottom bar item and handled exactly like a tap on that
        // item.
        bottomNavigationViewModel.onItemClicked(bottomBarCategory.toBottomBarActivityItem())
    }

    override fun androidInjector(): AndroidInjector<Any> {
        // Returns the injected dispatching injector for components that look up this activity
        // through HasAndroidInjector.
        return injector
    }
}
