/*
 * Activity that lazily builds a component manager under a lock and, during creation, hands
 * view-model creation extras to a holder. It then sets a themed NavHost starting at
 * AccountPhoneNumberProNavArg with zero-length fades. onCreate must call setUpCreation before
 * setContent, since super.onCreate and the extras wiring happen there. onDestroy clears the
 * holder's extras, and generatedComponent goes through the same manager.
 */
package fr.ixvator.features.accountphonenumberpro.ui

import android.os.Bundle
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import cd0.DealDetailsDelegate
import dagger.hilt.android.internal.managers.b_2
import i.HiltActivityHelper
import i.setContent
import n.BaseComponentActivity
import zj.GeneratedComponentHolder
import zp.LoginSuccessCreator

class AccountPhoneNumberProActivity :
    BaseComponentActivity(),
    GeneratedComponentHolder {

    // MEMBERS

    @Volatile
    private var _componentManager: b_2? = null
    private val componentLock: Any = Any()
    var isInjected: Boolean = false

    // INIT

    init {
        addOnContextAvailableListener(LoginSuccessCreator(this, 1))
    }

    // UTILS
    fun componentManager(): b_2 {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under componentLock stops two threads from each creating one.
        if (_componentManager == null) {
            synchronized(componentLock) {
                if (_componentManager == null) {
                    _componentManager = b_2(this)
                }
            }
        }
        return _componentManager!!
    }

    fun setUpCreation(savedInstanceState: Bundle?) {
        // super.onCreate runs here rather than in onCreate, so onCreate must call this method
        // first and only once.
        super.onCreate(savedInstanceState)
        val application = application
        // extrasHolder is only set when the application is a GeneratedComponentHolder. Otherwise
        // it stays null, and the clear in onDestroy does nothing.
        if (application is GeneratedComponentHolder) {
            val manager = componentManager().b()
            extrasHolder = manager
            if (manager.needsCreationExtras()) {
                manager.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any? {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltActivityHelper.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)

    // DATA

    var extrasHolder: DealDetailsDelegate? = null

    // OVERRIDES

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpCreation(savedInstanceState)

        setContent {
            LbcTheme {
                val navController: NavHostController = rememberNavController()

                NavHost(
                    navController = navController,
                    startDestination = AccountPhoneNumberProNavArg,
                    // No animated transitions between destinations
                    enterTransition = { fadeIn(tween(0)) },
                    exitTransition = { fadeOut(tween(0)) },
                    popEnterTransition = { fadeIn(tween(0)) },
                    popExitTransition = { fadeOut(tween(0)) },
                ) {
                    accountPhoneNumberPro()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the creation extras stored on the holder, so the holder no longer keeps them
        // once the activity is destroyed.
        extrasHolder?.extras = null
    }
}
