/*
 * Runs BottomBarActivityNavigator against a real FragmentActivity under Robolectric, with fakes
 * that record login requests, deposit starts and tab selections. Only HOME and MESSAGING have
 * placeholder fragments, and the logged-in state is read through a lambda so a test can flip it
 * between calls. The first test covers switching tabs and the back stack. The second covers the
 * login redirect and the choice between the two deposit navigators, which hangs on a flag in the
 * global FeatureFlag.repository that restore puts back after each test.
 */
package fr.ixvator.features.home.bottomnavigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.features.addeposit.AdDepositNavigator
import fr.ixvator.features.home.BottomBarCategory
import fr.ixvator.features.home.NavigatorListener
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.login.LoginArgs
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomBarActivityNavigatorTest {

    /**
     * Bare fragment whose view is an empty FrameLayout, enough for it to be attached and detached.
     */
    class TabFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /**
     * Kept so restore can put back the global repository that the second test replaces; otherwise
     * later tests would read the fake.
     */
    private val defaultRepository = FeatureFlag.repository
    /**
     * Id of the FrameLayout set as content and passed as placeholderId, giving fragment
     * transactions a container in the view tree.
     */
    private val containerId = View.generateViewId()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(FrameLayout(this).apply { id = containerId })
    }
    /**
     * Fixed instances, so assertSame tells which tab is current.
     */
    private val home = TabFragment()
    private val messaging = TabFragment()
    private var loggedIn = true
    private val loginCallers = mutableListOf<LoginCaller>()
    private val deposits = mutableListOf<String>()
    private val selected = mutableListOf<BottomBarCategory>()

    private val loginNavigator = object : LoginNavigator {
        // Records the caller and puts its name in the bundle, which the started login intent
        // carries as an extra.
        override fun createNavigationBundle(caller: LoginCaller, packageToDeliver: Bundle): Bundle {
            loginCallers += caller
            return Bundle().apply { putString("caller", caller.name) }
        }
        override fun createNavigationBundleAfterLogout() = Bundle()
        override fun newIntent(context: Context, bundle: Bundle, loginArgs: LoginArgs) = Intent("login").putExtras(bundle)
    }
    private val navigator = BottomBarActivityNavigator(
        activity = activity,
        loginNavigator = loginNavigator,
        adDepositNavigator = object : AdDepositNavigator {
            override fun startDepositWhenAuthorized(activity: FragmentActivity, intentFlags: Int?, shouldFinishCurrentActivity: Boolean) {
                deposits += "old"
            }
        },
        obveNexNavigator = object : ObveNexNavigator {
            override fun newIntent(context: Context) = Intent()
            override fun newIntent(
                context: Context, userJourney: UserJourney, adTypeId: String, categoryId: String, rootCategoryId: String,
                subjectTitle: String?, listId: String?, option: String?, quotasBannerType: ObraRexQuotasAction.Type?
            ) = Intent()
            override fun newEditProlongIntent(context: Context, adId: String, userJourney: UserJourney) = Intent()
            override fun startDepositWhenAuthorized(activity: FragmentActivity, intentFlags: Int?, shouldFinishCurrentActivity: Boolean) {
                deposits += "new"
            }
        },
        fragmentManager = activity.supportFragmentManager,
        placeholderProvider = object : PlaceholderProvider {
            // Only HOME and MESSAGING have placeholders; get hands back home for HOME and
            // messaging for anything else.
            override fun contains(item: BottomBarItem) = item == BottomBarItem.HOME || item == BottomBarItem.MESSAGING
            override fun get(item: BottomBarItem): Fragment = if (item == BottomBarItem.HOME) home else messaging
        },
        listener = object : NavigatorListener {
            override fun selectNavigationItem(bottomBarCategory: BottomBarCategory) {
                selected += bottomBarCategory
            }
        },
        placeholderId = containerId,
        isUserLoggedIn = { loggedIn },
    )

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `switching tab shows its fragment and back from it selects home again`() {
        // DEPOSIT has no placeholder; after init home is current and messaging is present but
        // detached.
        navigator.init(listOf(BottomBarItem.HOME, BottomBarItem.DEPOSIT, BottomBarItem.MESSAGING))
        assertSame(home, navigator.getCurrentPlaceHolderFragment())
        assertTrue(messaging.isDetached)

        navigator.showPage(BottomBarItem.MESSAGING)
        // Lets pending fragment work on the main looper run before the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(messaging, navigator.getCurrentPlaceHolderFragment())
        assertTrue(home.isDetached)
        // Back from a non-home tab is consumed and asks the listener to select HOME.
        assertTrue(navigator.handleBackPressed())
        assertEquals(listOf<BottomBarCategory>(BottomBarCategory.HOME), selected)

        // Popping the back stack returns to home, where back is no longer consumed.
        activity.supportFragmentManager.popBackStackImmediate()
        assertSame(home, navigator.getCurrentPlaceHolderFragment())
        assertFalse(navigator.handleBackPressed())
    }

    @Test
    fun `a logged-out user is sent to login for the tab asked, and deposit follows the navigation flag`() {
        navigator.init(listOf(BottomBarItem.HOME, BottomBarItem.MESSAGING))
        // Set after init, so the initial tab was set up while logged in.
        loggedIn = false
        navigator.showPage(BottomBarItem.MESSAGING)
        navigator.showPage(BottomBarItem.DEPOSIT)

        assertEquals(listOf(LoginCaller.MESSAGING, LoginCaller.DEPOSIT), loginCallers)
        // The login started for a result here is the deposit one, with only the reorder-to-front
        // flag.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(4346, started.requestCode)
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.intent.flags)
        assertEquals("DEPOSIT", started.intent.getStringExtra("caller"))
        // A refused tab leaves home current and starts no deposit.
        assertSame(home, navigator.getCurrentPlaceHolderFragment())
        assertTrue(deposits.isEmpty())

        loggedIn = true
        // With the default repository still in place, the old deposit navigator handles this call.
        navigator.showPage(BottomBarItem.DEPOSIT)
        val flags = mutableMapOf<FeatureFlag, Boolean>()
        // In-memory repository: an unset flag reads its default.
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }
        FeatureFlag.repository[AdLifeFeatureFlags.ZalraRixNewNavigation] = true
        navigator.showPage(BottomBarItem.DEPOSIT)

        // One call per navigator, and no more logins once logged in.
        assertEquals(listOf("old", "new"), deposits)
        assertSame(home, navigator.getCurrentPlaceHolderFragment())
        assertEquals(2, loginCallers.size)
    }
}
